/*
 * An SQLite open helper built around a single create statement. onCreate runs that statement on a
 * fresh database. onUpgrade runs the statement held in dropSql and then onCreate, so an upgrade
 * rebuilds the schema rather than migrating it. Throwables raised during an upgrade are rethrown
 * unchanged.
 */
package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.loader.content.drawable.l111I11ll1;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

	private Context context; // 上下文


    /**
     * Public and static, so the statement is built once when the class is initialised and can be
     * read by other classes.
     */
    public static final String createSql = StringDecoder.decode(new byte[]{});

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version) {
        // The base helper opens the named database lazily and calls onCreate or onUpgrade by
        // comparing the stored version with version.
        super(context, name, factory, version);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createSql);
    }



    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
                          int newVersion) {

        String dropSql = StringDecoder.decode(new byte[]{});
        try {

            sqLiteDatabase.execSQL(dropSql);
            // Reusing onCreate gives an upgraded database the same schema as a fresh one; a
            // failure in either statement propagates out of onUpgrade.
            onCreate(sqLiteDatabase);

            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
