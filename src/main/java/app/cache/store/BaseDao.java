package app.cache.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Base of the stores kept in the cache database: the helper that opens the database is given through
 * {@link #onConfigure(SQLiteOpenHelper)}; reads and writes run on the database handler thread.
 *
 * @param <T> the type of the rows it keeps
 */
abstract class BaseDao<T> extends LooperBoundTask<T> implements DatabaseCallback {

    private static final String TAG = "BaseDao";

    protected SQLiteOpenHelper helper;

    @Override
    public void onConfigure(SQLiteOpenHelper sqLiteOpenHelper) {
        this.helper = sqLiteOpenHelper;
    }

    protected SQLiteDatabase readDatabase() {
        assertOnHandlerThread();
        return helper.getReadableDatabase();
    }

    protected SQLiteDatabase writeDatabase() {
        assertOnHandlerThread();
        return helper.getWritableDatabase();
    }

    /** Logs a failed operation on the table. */
    protected void logError(String table, Exception e) {
        Log.w(TAG, table + ": " + e);
    }
}
