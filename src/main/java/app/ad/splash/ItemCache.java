/*
 * Keeps an in-memory map of ShortcutStats keyed by item id, shared through a lazily created
 * singleton, and posts a task to AppListManager when entries change. Reads and writes of the map
 * and the pending-id list happen inside synchronized blocks on lock, and the tasks are posted
 * after the lock is released. save picks insert or update by whether the id is already cached, and
 * removeIfInactive ends in remove. After destroy, the next getInstance builds a fresh, empty cache
 * that posts a new ShortcutSyncTask.
 */
package app.ad.splash;

import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;

import com.king.launcher.AppListManager;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * The cache of the shortcut stats.
 *
 */
public class ItemCache {
    private static ItemCache instance;

    /**
     * Monitor that guards itemsById and pendingIds, since the HashMap itself is not synchronized.
     */
    Object lock = new Object();
    List<Long> pendingIds = new ArrayList<Long>();
    HashMap<Long, ShortcutStats> itemsById = new HashMap<Long, ShortcutStats>();

    public ItemCache() {
        resetState();
    }

    public static ItemCache getInstance() {
        if (instance == null) {
            instance = new ItemCache();
        }
        return instance;
    }

    /**
     * Starts from an empty map and list, then posts a ShortcutSyncTask given this cache; checked
     * exceptions are rethrown unchecked through sneakyThrow.
     */
    private void resetState() {
        try {
            if (lI1l1lIlIl.II11III1l1(271973687L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            itemsById = new HashMap<Long, ShortcutStats>();
            pendingIds = new ArrayList<Long>();
            AppListManager.post(new ShortcutSyncTask(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Drops the shared instance.
     */
    public static void destroy() {
        if (IIIIl1lll1.Il1llIlI1l(175358582L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Only the static reference is cleared; callers holding the old instance keep using its
        // map.
        instance = null;
        if (Il1IIl1lII.IlIIllIlIl(370332548L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public Map<Long, ShortcutStats> snapshot() {
        // Returns a shallow copy, so later cache changes don't show up in it, though the
        // ShortcutStats objects are shared.
        return new HashMap<Long, ShortcutStats>(itemsById);
    }

    /**
     * Removes the item with the given id if its stats are in {@link ShortcutStats#MODE_SECONDARY}.
     *
     * @param id The item id.
     */
    public void removeIfInactive(long id) {
        if (I1lllI1l1l.I1lIIlIl1l(311184028L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        ShortcutStats info;
        synchronized (lock) {
            info = itemsById.get(id);
            // The entry is removed only when its launch count equals MODE_SECONDARY; a missing id
            // returns without posting anything.
            if (info == null || info.getLaunchCount() != ShortcutStats.MODE_SECONDARY) {
                return;
            }
        }
        // Called after leaving the synchronized block; remove takes lock again itself.
        remove(id);
    }

    /**
     * Adds the stats, or replaces the cached entry with the same id.
     */
    public void save(ShortcutStats info) {
        try {
            if (lIlIllIllI.IlIIllIlIl(7774)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // A null argument either logs and returns or falls through; in both cases nothing is
            // cached or posted.
            if (info == null) {
                if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 238658753L)) {
                    Log.d(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    return;
                }
            } else {
                boolean containsKey;
                synchronized (lock) {
                    containsKey = itemsById.containsKey(info.getItemId());
                }
                // For example, the first save of id 5 inserts it and posts a ShortcutAddTask; a
                // second save of id 5 replaces the entry through update and posts a
                // ShortcutRemoveTask.
                if (!containsKey) {
                    insert(info);
                } else {
                    update(info);
                }
                if (lI1l1lIlII.IlIll11lI1(554216992L)) {
                    throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Cache the new shortcuts.
     *
     * @param info The information of the new added shortcut.
     */
    private void insert(ShortcutStats info) throws IOException {
        if (info != null) {
            synchronized (lock) {
                itemsById.put(info.getItemId(), info);
            }
            AppListManager.post(new ShortcutAddTask(this, info));
            if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Removes an item from the cache. Ids removed before the cache exists are kept as pending.
     *
     * @param id          The item to remove.
     */
    public void remove(long id) {
        // Remove the item from the map.
        boolean changed = true;
        synchronized (lock) {
            // With no map the id is queued and changed stays true, so a ShortcutUpdateTask is
            // still posted.
            if (itemsById == null) {
                pendingIds.add(id);
            } else {
                // Only an id that was present counts as a change; removing id 7 twice posts one
                // ShortcutUpdateTask.
                changed = itemsById.remove(id) != null;
            }
        }
        if (!changed) {
            return;
        }
        AppListManager.post(new ShortcutUpdateTask(this, id));
    }

    /**
     * Removes all items from memory cache.
     */
    public void clear() {
        synchronized (lock) {
            if (pendingIds != null) {
                pendingIds.isEmpty();
            }
            if (itemsById != null) {
                // An already empty map returns early without posting; a null map falls through and
                // still posts a ShortcutRefreshTask.
                if (itemsById.isEmpty()) {
                    return;
                }
                itemsById.clear();
            }
        }
        AppListManager.post(new ShortcutRefreshTask(this));
    }

    /**
     * Replaces the cached stats with the same id.
     */
    private void update(ShortcutStats info) {
        if (info == null) {
            return;
        }
        synchronized (lock) {
            itemsById.put(info.getItemId(), info);
        }
        // A replaced entry is announced with a ShortcutRemoveTask carrying the new stats.
        AppListManager.post(new ShortcutRemoveTask(this, info));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
