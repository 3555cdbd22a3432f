package app.gesture.defaults;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

import app.gesture.GestureEntries;
import app.gesture.GestureEntry;

/**
 * The default actions of the home-screen gestures, written into the launcher database when it is made (and on the
 * upgrades that reset or complete them). See GestureEntries for the gestures and their defaults.
 */
public class GestureDefaults {

    private GestureDefaults() {
    }

    public static void initDefaults(Context context, SQLiteDatabase db) {
        GestureEntries.ensureTable(db);
        for (int id : GestureEntries.rowKeys) {
            GestureEntries.putEntry(db, GestureEntries.defaultEntry(context, id));
        }
    }

    /** Drops every gesture's action and writes the defaults again. */
    public static void resetDefaults(Context context, SQLiteDatabase db) {
        GestureEntries.ensureTable(db);
        db.delete(GestureEntries.TABLE, null, null);
        initDefaults(context, db);
    }

    /** Writes the defaults of the gestures that have no row yet. */
    public static void addMissingDefaults(Context context, SQLiteDatabase db) {
        GestureEntries.ensureTable(db);
        Set<Integer> present = new HashSet<>();
        try (Cursor c = db.query(GestureEntries.TABLE, new String[]{GestureEntries.COLUMN_ID}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                present.add(c.getInt(0));
            }
        }
        for (int id : GestureEntries.rowKeys) {
            if (!present.contains(id)) {
                GestureEntry entry = GestureEntries.defaultEntry(context, id);
                GestureEntries.putEntry(db, entry);
            }
        }
    }
}
