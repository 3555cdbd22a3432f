package app.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.stats.model.LogRecord;

/** The log table of app.database3.DatabaseManager: creates it, adds records and looks entries up by name. */
public class SchemaCreator {
    private static final String TABLE = "log_records";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_TIME = "time";

    public void createSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT, " + COLUMN_CONTENT + " TEXT, " + COLUMN_TIME + " INTEGER)");
    }

    public void insert(SQLiteDatabase db, LogRecord record) {
        if (db == null || record == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, record.getName());
        values.put(COLUMN_CONTENT, record.getContent());
        values.put(COLUMN_TIME, record.getTime());
        db.insert(TABLE, null, values);
    }

    public boolean hasEntry(SQLiteDatabase db, String entryName) {
        if (db == null) {
            return false;
        }
        Cursor cursor = db.query(TABLE, new String[]{COLUMN_NAME}, COLUMN_NAME + "=?", new String[]{entryName},
                null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
