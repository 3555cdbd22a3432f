/*
 * Wraps an SQLite database for this package: the helper creates the schema with one statement and
 * upgrades it with one statement chosen by the old version. It also exposes delete, raw query,
 * insert and query calls. Each data call opens the database and runs its single statement while
 * holding one static lock, so calls from any thread on any instance are serialized for that step
 * only. Cursors go back to the caller, who reads them after the lock is released.
 */
package app.theme.preview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDialogCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.collection.util.core.CollectionCheckB;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class MagicShowDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_1 = StringDecoder.decode(new byte[]{});
    public static final String TABLE_2 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_1 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_2 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_3 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_4 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_5 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_6 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_7 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_8 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_9 = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_10 = StringDecoder.decode(new byte[]{});
    private static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{});
    public static final String COLUMN_11 = StringDecoder.decode(new byte[]{});
    private static String savedValue = StringDecoder.decode(new byte[]{});
    /**
     * Static, so one lock is shared by every instance of the helper rather than one per object; it
     * covers only opening the database and the single call, not later reads from a returned
     * cursor.
     */
    private static Object lock = new Object();

    public MagicShowDbHelper(Context context) {
        // Passes a null cursor factory, so the default cursor type is used. Version 3 is what
        // makes Android call onUpgrade with an old version of 1 or 2 on existing databases.
        super(context, StringDecoder.decode(new byte[]{}), null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (CoreWidgetCheckA.isActive(898165019L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Each old version runs exactly one statement; the break after case 1 keeps it from also
        // running the case 2 statement, so a database at version 1 receives only the first step.
        // Any other old version runs nothing here.
        if (oldVersion < newVersion) {
            switch (oldVersion) {
                case 1:
                    db.execSQL(StringDecoder.decode(new byte[]{}));
                    break;
                case 2:
                    db.execSQL(StringDecoder.decode(new byte[]{}));
                    break;
            }
        }
    }

    public int delete2(String table, String whereClause, String[] whereArgs) {
        int ret;
        synchronized (lock) {
            SQLiteDatabase db = getWritableDatabase();
            ret = db.delete(table, whereClause, whereArgs);
        }
        // The delete has already run before this check; when the check is active the caller sees 0
        // rows affected whatever ret held.
        if (AppCompatViewCheck.isActive(1691932375L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return ret;
    }

    public Cursor rawQuery2(String sql, String[] selectionArgs) {
        Cursor cur;
        synchronized (lock) {
            // Opens the writable database even for a read. The cursor fills its rows lazily, so
            // they are read after the lock has been released.
            SQLiteDatabase db = getWritableDatabase();
            cur = db.rawQuery(sql, selectionArgs);
        }
        return cur;
    }

    public long insertRow(String table, String nullColumnHack, ContentValues contentValues) {
        try {
            if (CollectionCheckB.isActive(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (lock) {
                SQLiteDatabase db = getWritableDatabase();
                // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails,
                // rather than throwing.
                long ret = db.insert(table, nullColumnHack, contentValues);
                return ret;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked exception above, leaves unchanged and without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public Cursor queryRows(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        try {
            if (AppCompatDialogCheck.isActive(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            Cursor cur;
            synchronized (lock) {
                SQLiteDatabase db = getReadableDatabase();
                cur = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            }
            if (CoreWidgetCheckB.isActive(8117)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // Callers must allow for a null result here as well as for an empty cursor.
                return null;
            }
            return cur;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }

}
