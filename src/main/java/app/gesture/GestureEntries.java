package app.gesture;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.king.launcher.ContentBatch;
import com.king.launcher.LauncherDatabaseHelper;
import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

import app.device.state.SafeDatabaseOpener;
import app.launcher.tabs.ShortcutHandler;

/**
 * The gestures table of the launcher database: one row a gesture (its id, the action's label and intent).
 * Gesture ids: 0 pinch in, 1 pinch out, 2-5 two-finger swipes (up, down, left, right), 6 swipe down, 7 swipe up,
 * 8 double tap, 9 the picker's last gesture. The default actions (built-in ones, ShortcutHandler ids) are rowKeys[i] -> prefixIds[i] labelled
 * labelResIds[i]; the swipe up (7) depends on the features and is set by ShortcutLabelUpdater.
 */
public final class GestureEntries {

    public static final String TABLE = "gestures";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_INTENT = "intent";

    /** The gestures that have a default action. */
    public static final int[] rowKeys = {0, 1, 6};
    /** Their actions: the app drawer, the widgets, the notification shade command. */
    public static final int[] prefixIds = {113, 104, 109};
    /** Their labels. */
    public static final int[] labelResIds = {R.string.aol, R.string.a6, R.string.a9};

    /** Number of gestures (ids 0..COUNT-1; 9 is the picker's last row). */
    public static final int COUNT = 10;

    private GestureEntries() {
    }

    public static void ensureTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, "
                + COLUMN_TITLE + " TEXT, " + COLUMN_INTENT + " TEXT)");
    }

    private static SQLiteDatabase open(Context context) {
        SQLiteDatabase db = SafeDatabaseOpener.openDatabaseSafely(new LauncherDatabaseHelper(context));
        if (db != null) {
            ensureTable(db);
        }
        return db;
    }

    /** All gestures that have a row. */
    public static ArrayList<GestureEntry> loadEntries(Context context) {
        ArrayList<GestureEntry> entries = new ArrayList<>();
        SQLiteDatabase db = open(context);
        if (db == null) {
            return entries;
        }
        try (Cursor c = db.query(TABLE, new String[]{COLUMN_ID, COLUMN_TITLE, COLUMN_INTENT}, null, null, null, null,
                COLUMN_ID)) {
            while (c.moveToNext()) {
                entries.add(new GestureEntry(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return entries;
    }

    /**
     * The gesture's row; when it has none and withDefault is set, its default action (or null when it has none).
     */
    public static GestureEntry findEntry(Context context, int id, boolean withDefault) {
        SQLiteDatabase db = open(context);
        if (db != null) {
            try (Cursor c = db.query(TABLE, new String[]{COLUMN_ID, COLUMN_TITLE, COLUMN_INTENT}, COLUMN_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null)) {
                if (c.moveToFirst()) {
                    return new GestureEntry(c.getInt(0), c.getString(1), c.getString(2));
                }
            }
        }
        return withDefault ? defaultEntry(context, id) : null;
    }

    /** The gesture's default action, or null. */
    public static GestureEntry defaultEntry(Context context, int id) {
        for (int i = 0; i < rowKeys.length; i++) {
            if (rowKeys[i] == id) {
                return new GestureEntry(id, context.getString(labelResIds[i]), ShortcutHandler.toPrefixedId(prefixIds[i]));
            }
        }
        return null;
    }

    /** Writes one gesture's action. */
    public static void putEntry(SQLiteDatabase db, GestureEntry entry) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, entry.id);
        values.put(COLUMN_TITLE, entry.title);
        values.put(COLUMN_INTENT, entry.intent);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets one gesture's action (picked in ActionPickerActivity) and tells the observers. */
    public static void saveRoute(Context context, int id, String title, String intent) {
        SQLiteDatabase db = open(context);
        if (db == null) {
            return;
        }
        putEntry(db, new GestureEntry(id, title, intent));
        context.getContentResolver().notifyChange(ContentBatch.CONTENT_URI, null);
    }

    /** Clears the actions of the given gestures (their app is gone) and tells the observers. */
    public static void saveEntries(Context context, List<Integer> ids) {
        SQLiteDatabase db = open(context);
        if (db == null || ids == null || ids.isEmpty()) {
            return;
        }
        for (Integer id : ids) {
            db.delete(TABLE, COLUMN_ID + "=?", new String[]{String.valueOf(id)});
        }
        context.getContentResolver().notifyChange(ContentBatch.CONTENT_URI, null);
    }
}
