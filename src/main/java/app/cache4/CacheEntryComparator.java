/*
 * Supplies CacheLoader's sort order for LeakRecord values, based on when each record's file was
 * last modified.
 */
package app.cache4;

import androidx.arch.core.internal.Ill11l1I1I;

import java.util.Comparator;

import util.strings.text.StringDecoder;

// Orders records newest file first.
class CacheEntryComparator
implements Comparator {
    final CacheLoader outer;

    CacheEntryComparator(CacheLoader cacheLoader) {
        this.outer = cacheLoader;
    }

    @Override
    public int compare(Object object, Object object2) {
        int n = this.compareEntries((LeakRecord) object, (LeakRecord) object2);
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 217203305L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return n;
    }

    public int compareEntries(LeakRecord leakRecord, LeakRecord leakRecord2) {
        // Comparing the second time to the first reverses the natural order: for times 100 and
        // 200, comparing 200 with 100 is positive, so the record with time 100 goes after.
        return Long.valueOf(leakRecord2.file.lastModified()).compareTo(leakRecord.file.lastModified());
    }
}
