/*
 * Opens a SQLite database at version 1 and creates its schema with one statement the first time
 * the database is created. The table and column name constants are public, so callers can build
 * queries and ContentValues against them. queryRaw and insertRow both go through
 * getWritableDatabase while holding one static lock, so calls through any instance of the helper
 * take turns.
 */
package app.ads.loader2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.III1l1Il11;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

public class ThemeDatabaseHelper extends SQLiteOpenHelper {
    private static final String databaseName = StringDecoder.decode(new byte[]{});
    public static final String tableName = StringDecoder.decode(new byte[]{});
    public static final String columnId = StringDecoder.decode(new byte[]{});
    public static final String columnPackage = StringDecoder.decode(new byte[]{});
    public static final String columnTitle = StringDecoder.decode(new byte[]{});
    public static final String columnType = StringDecoder.decode(new byte[]{});
    public static final String columnUrl = StringDecoder.decode(new byte[]{});
    public static final String columnPath = StringDecoder.decode(new byte[]{});
    public static final String columnVersion = StringDecoder.decode(new byte[]{});
    public static final String columnSize = StringDecoder.decode(new byte[]{});
    public static final String columnTime = StringDecoder.decode(new byte[]{});
    public static final String columnData = StringDecoder.decode(new byte[]{});
    private static final Object lock = new Object();
    public ThemeDatabaseHelper(Context context) {
        // The null factory selects the default cursor factory, and version 1 is compared with the
        // stored version each time the database opens.
        super(context, StringDecoder.decode(new byte[]{}), null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase database) {
        if (I11I1I1lI1.IlIll1III1(514699474L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // SQLiteOpenHelper calls onCreate only for a database that does not exist yet, so existing
        // installs never rerun this statement.
        database.execSQL(StringDecoder.decode(new byte[]{}));
        if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3436)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
    public Cursor queryRaw(String str, String[] strArr) {
        Cursor rawQuery;
        synchronized (lock) {
            // The lock covers only the query call. The returned Cursor is read outside it and must
            // be closed by the caller.
            rawQuery = getWritableDatabase().rawQuery(str, strArr);
        }
        return rawQuery;
    }
    public long insertRow(String str, String str2, ContentValues contentValues) {
        long insert;
        synchronized (lock) {
            // SQLiteDatabase.insert returns the new row ID, or -1 on error. str2 is the
            // nullColumnHack used when contentValues is empty.
            insert = getWritableDatabase().insert(str, str2, contentValues);
        }
        return insert;
    }
    @Override
    public void onUpgrade(SQLiteDatabase database, int i, int i2) {
        try {
            if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 334022682L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
