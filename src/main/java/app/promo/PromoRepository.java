package app.promo;

import java.util.List;

import app.launcher.internal.CacheEntry;

/**
 * Where the promotion config's entries go once loaded ({@link PromoListener}): split into those that can be shown and
 * the others, then handed on.
 */
abstract class PromoRepository {

    /** Puts each entry that can be shown into valid, the others into expired. */
    void splitEntries(List<CacheEntry> entries, List<CacheEntry> valid, List<CacheEntry> expired) {
        if (entries == null) {
            return;
        }
        for (CacheEntry entry : entries) {
            (entry.isAvailable() ? valid : expired).add(entry);
        }
    }

    /** Hands the entries on, with the way they were had. */
    abstract void deliver(List<CacheEntry> entries, AdEventListener source);
}
