package app.http.request;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app-group table (SettingsEntry rows: an app's package and the key of the group it belongs to) from the
 * app's settings provider, keyed by package name; empty when the provider has none or cannot be read. The outcome
 * is kept as RequestManager's status.
 */
public final class SceneLoader {

    private SceneLoader() {
    }

    public static Map<String, SettingsEntry> load(Context context) {
        Map<String, SettingsEntry> sections = new HashMap<>();
        if (context == null) {
            return sections;
        }
        Uri uri = Uri.parse("content://" + SettingsEntry.authority + "/" + SettingsEntry.uriPath);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, SettingsEntry.columnOrder)) {
            if (cursor == null) {
                RequestManager.getInstance().setStatus(RequestManager.STATUS_UNAVAILABLE);
                return sections;
            }
            while (cursor.moveToNext()) {
                SettingsEntry entry = new SettingsEntry().fromCursor(cursor);
                if (entry.hasValue()) {
                    sections.put(entry.getValue(), entry);
                }
            }
            RequestManager.getInstance().setStatus(RequestManager.STATUS_OK);
        } catch (Exception e) {
            // No provider or no table yet: no groups are known.
            RequestManager.getInstance().setStatus(RequestManager.STATUS_UNAVAILABLE);
        }
        return sections;
    }
}
