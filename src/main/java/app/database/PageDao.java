package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.BrokenBarrierException;

/**
 * The key-value table behind {@link JsonAssetStore}: one row per key with its text value, in the app database
 * ({@link AppDatabaseHelper}). Each insert and update is reported to the store's {@link ActionCallback}.
 */
class PageDao extends BaseDatabaseAccessor<String> {
    static final int EVENT_INSERT = 1;
    static final int EVENT_UPDATE = 2;
    private static final String TABLE = "page_values";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";

    private final ActionCallback callback;

    PageDao(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                + COLUMN_VALUE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Stores the value under the key (replacing one there); the row id, or -1 when it could not be written. */
    long insertValue(String key, String value) throws Exception {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        long id = getWriteDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        notify(EVENT_INSERT, key, value);
        return id;
    }

    /** The value stored under the key, or null. */
    String getValue(String key) throws BrokenBarrierException {
        SQLiteDatabase db = getReadDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = db.query(TABLE, new String[]{COLUMN_VALUE}, COLUMN_KEY + "=?", new String[]{key},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Changes the value of an existing key; the number of rows changed. */
    long updateValue(String key, String value) throws Exception {
        ContentValues values = new ContentValues();
        values.put(COLUMN_VALUE, value);
        long count = getWriteDatabase().update(TABLE, values, COLUMN_KEY + "=?", new String[]{key});
        if (count > 0) {
            notify(EVENT_UPDATE, key, value);
        }
        return count;
    }

    private void notify(int event, String key, String value) throws Exception {
        if (callback != null) {
            callback.onEvent(event, key, value);
        }
    }
}
