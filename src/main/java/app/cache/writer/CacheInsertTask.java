/*
 * Inserts one CacheEntry as a new row through the host returned by DesktopManager.getHost. The
 * entry is converted with CacheEntry.toContentValues when run is called, not at construction, so
 * later field changes are what get written. If no host is set, it returns without writing.
 */
package app.cache.writer;

import android.content.ContentValues;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.launcher.DesktopManager;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class CacheInsertTask implements Runnable {

    final ShortcutCache cache;
    final CacheEntry entry;

    CacheInsertTask(ShortcutCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (DesktopManager.getHost() == null) {
            if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                    1581060684L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        ContentValues values = CacheEntry.toContentValues(entry);
        // getHost is read a second time here, so the host must stay set between the null check and
        // this call.
        DesktopManager.getHost().insert(values);
        if (lI1l1lIlIl.Il1I1I1III(3068)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }
}
