/*
 * Runnable that merges the host's shortcut map into an ItemCache's itemsById map, then removes the
 * ids the cache holds as pending. Both steps and the clearing of pendingIds happen under
 * owner.lock. Code that touches these collections elsewhere must hold the same lock to see a
 * consistent state. Throwables raised here go through rethrow unchanged.
 */
package app.ad.splash;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.DesktopManager;
import com.king.launcher.ContentBatch;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

class ShortcutSyncTask implements Runnable {

    final ItemCache owner;

    ShortcutSyncTask(ItemCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.l1lI1lIlll(4977)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            ContentBatch host = DesktopManager.getHost();
            // With no host, nothing is merged and pendingIds keep their entries for the next run.
            if (host == null) {
                if (I1lllI1l1l.I1lIIlIl1l(495443488L)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // Read outside the lock, so the host call never runs while the cache lock is held.
                HashMap<Long, ShortcutStats> queryIDs = host.getShortcutMap();
                synchronized (owner.lock) {
                    // Only keys missing from the cache are added, and existing values are not
                    // replaced by the host's. Example: cache {1,2}, host {2,3}, pending {3} leaves
                    // {1,2}, with the cache's own value for 2 kept.
                    for (Map.Entry<Long, ShortcutStats> entry : queryIDs.entrySet()) {
                        if (!owner.itemsById.containsKey(entry.getKey())) {
                            owner.itemsById.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Done after the merge, so an id that the host still reports but that is
                    // pending does not end up in the cache.
                    for (Long l : owner.pendingIds) {
                        owner.itemsById.remove(l);
                    }
                    owner.pendingIds.clear();
                }
                if (lII111IIl1.lIIllII1l1(559498603L)) {
                    throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
