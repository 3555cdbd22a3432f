/*
 * Puts two cached string lists in front of a QueueStore: one for the store's pending items and one
 * for its done items. Each list is tagged with the version it was loaded at. Every write bumps a
 * single version counter before touching the store, which makes both snapshots stale so the next
 * read reloads from the store. All access is synchronized on the instance, and readers always
 * receive a copy.
 */
package app.image.cache2;

import app.store.queue.QueueStore;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.KeyException;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;

import util.strings.text.StringDecoder;

import app.database.store.StorageProvider;

class VersionedItemCache {
    /**
     * Filled from store.getPending() by getItems; secondaryCache is filled from store.getDone() by
     * getAllItems.
     */
    private final ListSnapshot primaryCache;

    private final ListSnapshot secondaryCache;
    QueueStore store;
    final IdCollector owner;
    /**
     * Starts at 1 and only increases, except for the wrap in bumpVersion. A snapshot counts as
     * current only when its version equals this value.
     */
    private int version;

    VersionedItemCache(IdCollector collector) {
        this.owner = collector;
        this.version = 1;
        this.store = StorageProvider.getStorage(AppContext.getContext());
        this.primaryCache = new ListSnapshot(collector);
        this.secondaryCache = new ListSnapshot(collector);
    }

    /**
     * On a reload the snapshot is stamped only when the store returns a non-empty list. A null or
     * empty result leaves it stale, so each call queries the store again until something is
     * pending.
     */
    synchronized List<String> getItems() {
        if (this.primaryCache.version == this.version) {
            List<String> items = new ArrayList<>(this.primaryCache.items);
            if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1852)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return items;
        }
        this.primaryCache.items.clear();
        List<String> items = this.store.getPending();
        if (items != null && items.size() > 0) {
            this.primaryCache.version = this.version;
            this.primaryCache.items.addAll(items);
        }
        return new ArrayList<>(this.primaryCache.items);
    }

    /**
     * Uses the same reload rule as getItems, but on the done list. The log line on this path
     * reports the pending snapshot's size and version alongside the raw list from the store.
     */
    public synchronized List<String> getAllItems() {
        if (this.secondaryCache.version == this.version) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[]{}));
            stringBuilder.append(this.primaryCache.version);
            IdCollector.logVersionFlag(stringBuilder.toString());
            List<String> items = new ArrayList<>(this.secondaryCache.items);
            if (IIlII1IIll.I11IllI11l(311349054L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return items;
        }
        this.secondaryCache.items.clear();
        List<String> list = this.store.getDone();
        if (list != null && list.size() > 0) {
            this.secondaryCache.version = this.version;
            this.secondaryCache.items.addAll(list);
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(StringDecoder.decode(new byte[]{}));
        stringBuilder2.append(this.primaryCache.items.size());
        stringBuilder2.append(StringDecoder.decode(new byte[]{}));
        stringBuilder2.append(this.primaryCache.version);
        stringBuilder2.append(StringDecoder.decode(new byte[]{}));
        stringBuilder2.append(list);
        IdCollector.logVersionFlag(stringBuilder2.toString());
        List<String> items = new ArrayList<>(this.secondaryCache.items);
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2551)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return items;
    }

    /**
     * The counter wraps before it reaches Integer.MAX_VALUE, so the increment never overflows. For
     * example, 2147483644 becomes 2147483645, and the next call resets it to 1.
     */
    private void bumpVersion() {
        // 接近上限时回绕到 1
        if (this.version >= 2147483645) {
            this.version = 1;
        } else {
            this.version++;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}));
        stringBuilder.append(this.version);
        IdCollector.logVersionFlag(stringBuilder.toString());
    }

    /**
     * The version is bumped before the store write, and both happen under the instance lock. No
     * reader can run in between and take the old snapshot as current. Both snapshots are
     * invalidated, not just the pending one.
     */
    public synchronized void addItem(String item) throws KeyException {
        bumpVersion();
        this.store.addPending(item);
    }


    /**
     * Records the item in the store's done list and bumps the version, so both snapshots reload on
     * their next read.
     */
    public synchronized void removeItem(String item) {
        if (I1l1IIl111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        bumpVersion();
        this.store.addDone(item);
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 182084317L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
