/*
 * Opens the app's SQLite database through SQLiteOpenHelper at schema version 1. When the file is
 * first created, the schema is built in three steps: views, then indexes, then tables, each step
 * running two statements. onUpgrade does nothing, so a higher version number leaves an existing
 * schema as it is.
 */
package app.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;

import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper
{
    private static final String databaseName = StringDecoder.decode(new byte[]{});

    public DatabaseHelper(Context context) {
        // Passes a null cursor factory, so queries get the default cursor, and fixes the version
        // at 1.
        this(context, StringDecoder.decode(new byte[]{}), null, 1);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not yet exist, and runs it
     * inside its own transaction. If any step throws, the whole partial schema is rolled back.
     */
    @Override public void onCreate(SQLiteDatabase db) {
        createViews(db);
        createIndexes(db);
        createTables(db);
    }

    /**
     * With no body, opening an existing database at a higher version changes nothing and migrates
     * no data.
     */
    @Override public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {}

    /**
     * Every throwable, including checked ones, leaves through sneakyThrow unchanged. It reaches
     * onCreate as its original type, which aborts the creation transaction.
     */
    private void createIndexes(SQLiteDatabase db) {
        try {
            if (lI1l1lIlIl.III1I1I11I(671227745L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            StringDecoder.decode(new byte[]{});
            // execSQL runs a single statement per call, which is why the two statements are issued
            // one after the other.
            db.execSQL(StringDecoder.decode(new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}));
            if (IIIl1I11Il.I1lIIlIl1l(267309395L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void createTables(SQLiteDatabase db)
    {
        // Unlike createIndexes, this method has no catch, so the unchecked exception goes straight
        // to onCreate.
        if (lIIl1Il1I1.ll1lI1I1l1(314293648L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        StringDecoder.decode(new byte[]{});
        db.execSQL(StringDecoder.decode(new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}));
    }

    private void createViews(SQLiteDatabase db) {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 179121489L)) {
            // A SecurityException thrown here stops onCreate before indexes or tables are created.
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        StringDecoder.decode(new byte[]{});
        db.execSQL(StringDecoder.decode(new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
