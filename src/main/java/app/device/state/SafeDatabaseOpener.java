package app.device.state;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens a helper's database without letting a locked, full or read-only database crash the caller:
 * writable when it can, else read-only, else null.
 */
public final class SafeDatabaseOpener {
    private static final String TAG = "SafeDatabaseOpener";

    private SafeDatabaseOpener() {
    }

    /** The helper's writable database, or its readable one when that fails, or null. */
    public static SQLiteDatabase openDatabase(SQLiteOpenHelper helper) {
        try {
            return helper.getWritableDatabase();
        } catch (SQLiteException | IllegalStateException writeError) {
            Log.w(TAG, "writable open failed", writeError);
            try {
                return helper.getReadableDatabase();
            } catch (SQLiteException | IllegalStateException readError) {
                Log.w(TAG, "readable open failed", readError);
                return null;
            }
        }
    }

    /** As {@link #openDatabase}, for callers that open a fresh helper each time. */
    public static SQLiteDatabase openDatabaseSafely(SQLiteOpenHelper helper) {
        return openDatabase(helper);
    }
}
