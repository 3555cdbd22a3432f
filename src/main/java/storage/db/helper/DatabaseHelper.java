package storage.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database of one table (the read states of the theme store's themes, app.ads.loader2.ReadStateStore):
 * the item id, its state and the time it was written. Callers name the columns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "read_state.db";
    static final int VERSION = 1;
    public static final String TABLE = "read_state";
    public static final String COLUMN_ITEM_ID = "item_id";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_TIME = "time";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_ITEM_ID + " INTEGER PRIMARY KEY, "
                + COLUMN_STATE + " INTEGER, " + COLUMN_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public long insert(String nullColumnHack, ContentValues values) {
        return getWritableDatabase().insert(TABLE, nullColumnHack, values);
    }

    public int update(ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(TABLE, values, whereClause, whereArgs);
    }

    public int delete(String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(TABLE, whereClause, whereArgs);
    }

    public Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy, String limit) {
        return getReadableDatabase().query(TABLE, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public long count(String selection, String[] selectionArgs) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, selection, selectionArgs);
    }
}
