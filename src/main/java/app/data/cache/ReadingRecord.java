/*
 * Holds one reading position for a book and moves it between a JSON object, a SQLite table and
 * ContentValues or Cursor rows. createTable builds the table under the caller's name. fromJson
 * fills this instance's layout fields in place. toContentValues writes only the title, progress,
 * scroll offset and a fresh timestamp, and fromCursor reads those same four columns back into a
 * new record. Chapter, font size, line and page count are set only by fromJson, and these methods
 * never write them to the database.
 */
package app.data.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import util.strings.text.StringDecoder;

import app.launcher.internal.ConfigListener;

import org.json.JSONObject;

public class ReadingRecord implements ConfigListener {
    public String bookTitle = "";
    public int chapterIndex = -1;
    public int scrollOffset = -1;
    public int progressPercent = -1;
    public int pageCount = -1;
    public int fontSize = 0;
    public long updatedAt = 0;
    public int lineIndex = -1;
    /** The load state of the cached set this record describes (0: loaded from the store); see CachedTask. */
    public int state = -1;
    /** How many entries the set holds. */
    public int count = 0;
    /** How many entries there are in all. */
    public int total = 0;

    /**
     * Runs one execSQL with tableName placed between fixed text pieces, so the resulting statement
     * depends on the name the caller passes.
     */
    public static void createTable(SQLiteDatabase db, String tableName) {
        db.execSQL(
                StringDecoder.decode(new byte[]{}) + tableName + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
                        + StringDecoder.decode(new byte[]{})
        );
    }

    /**
     * Overwrites six int fields of this record in place and returns this. getInt throws when a key
     * is missing or not numeric. The exception is caught and printed, so fields read before the
     * failing key keep their new values and the rest keep their old ones. For example, if the
     * third key is absent, chapterIndex and fontSize change, while lineIndex, pageCount,
     * scrollOffset and progressPercent do not.
     */
    public Object fromJson(JSONObject map) {
        try {
            chapterIndex = map.getInt(StringDecoder.decode(new byte[]{}));
            fontSize = map.getInt(StringDecoder.decode(new byte[]{}));
            lineIndex = map.getInt(StringDecoder.decode(new byte[]{}));
            pageCount = map.getInt(StringDecoder.decode(new byte[]{}));
            scrollOffset = map.getInt(StringDecoder.decode(new byte[]{}));
            progressPercent = map.getInt(StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Ignores the table name and returns the same values for every table.
     */
    public ContentValues toContentValuesFor(String table) {
        return toContentValues();
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(new byte[]{}), bookTitle);
        cv.put(StringDecoder.decode(new byte[]{}), progressPercent);
        cv.put(StringDecoder.decode(new byte[]{}), scrollOffset);
        // The stored timestamp is always the time of writing.
        cv.put(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());
        return cv;
    }

    /**
     * Builds and returns a fresh record and leaves the receiver unchanged, so it can be called on
     * any instance. The cursor must be positioned on a row. Fields outside the four columns keep
     * their defaults; for example, chapterIndex stays -1.
     */
    public ReadingRecord fromCursor(Cursor c) {
        ReadingRecord r = new ReadingRecord();
        int titleIdx = c.getColumnIndex(StringDecoder.decode(new byte[]{}));
        r.bookTitle = c.getString(titleIdx);
        int progressIdx = c.getColumnIndex(StringDecoder.decode(new byte[]{}));
        r.progressPercent = c.getInt(progressIdx);
        int scrollIdx = c.getColumnIndex(StringDecoder.decode(new byte[]{}));
        r.scrollOffset = c.getInt(scrollIdx);
        int updatedIdx = c.getColumnIndex(StringDecoder.decode(new byte[]{}));
        r.updatedAt = c.getLong(updatedIdx);
        return r;
    }

    @Override
    public String toString() {
        // Fills the pattern with, in order, title, chapter, progress, scroll offset, page count
        // and update time, so the pattern's placeholders must match that order and those types.
        String fmt = StringDecoder.decode(new byte[]{});
        return String.format(fmt, bookTitle, chapterIndex, progressPercent, scrollOffset, pageCount, updatedAt);
    }
}
