/*
 * Rewrites the stored row for one CacheEntry through the DesktopManager host, using the entry's
 * page id as the row key. It returns without writing when no host is set. An SQLiteException from
 * the update is swallowed, so a failed write is not reported and the old row stays.
 */
package app.cache.writer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import com.king.launcher.DesktopManager;

class CacheUpdateTask implements Runnable {

    final ShortcutCache cache;
    final CacheEntry entry;

    CacheUpdateTask(ShortcutCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (DesktopManager.getHost() == null) {
            return;
        }
        try {
            // The values are built at run time, so they reflect the entry's fields when the task
            // executes.
            ContentValues values = CacheEntry.toContentValues(entry);
            DesktopManager.getHost().update(entry.getPageId(), values);
        } catch (SQLiteException ex) {
            // ignored
        }
    }
}
