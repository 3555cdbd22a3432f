package app.data.cache;

import android.database.sqlite.SQLiteDatabase;

/**
 * The table beside the entry and record tables of {@link app.database2.CacheStore}'s database: one row per cached set,
 * its key with the state, count and total of the set and when it was written.
 */
public class CacheTable {

    public static void createTable(SQLiteDatabase db, String tableName) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                + " (key TEXT PRIMARY KEY, state INTEGER, count INTEGER, total INTEGER, updated INTEGER)");
    }
}
