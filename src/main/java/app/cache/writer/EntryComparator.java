/*
 * Orders CacheEntry objects with nulls last, then higher priority first, then newer timestamp
 * first. compare returns 0 only when both entries are null, or when priority and timestamp both
 * match. Entries that differ only in page id, offset or state therefore count as equal. Exceptions
 * from the checks around each branch are rethrown unchanged through sneakyThrow.
 */
package app.cache.writer;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.DigestException;
import java.security.KeyException;
import java.util.Comparator;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class EntryComparator implements Comparator<CacheEntry> {

    @Override
    public int compare(CacheEntry o1, CacheEntry o2) {
        try {
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 442204770L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // 1. if both are null then same
            if (o1 == null && o2 == null) {
                if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6371)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            }
            // 2. null entries go last
            if (o1 == null) {
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3321)) {
                    throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                // A null o1 against a non-null o2 returns 1, so nulls sort after every real entry.
                return 1;
            }
            if (o2 == null) {
                if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}),
                        425537956L)) {
                    throw new DigestException(StringDecoder.decode(new byte[]{}));
                }
                // The mirror case returns -1, which keeps the ordering consistent whichever
                // argument is null.
                return -1;
            }
            // 3. higher priority goes first
            if (o1.getPriority() != o2.getPriority()) return o2.getPriority() - o1.getPriority();
            // 4. more recent updates appear first
            if (o1.getTimestamp() == o2.getTimestamp()) {
                if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3870)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            }
            // The timestamps are known to differ here, so >= acts as >. For example, 200 against
            // 100 returns -1, placing the newer entry first.
            int result = o1.getTimestamp() >= o2.getTimestamp() ? -1 : 1;
            if (lIIIlI1III.ll1Il1I1I1(428853567L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the caught Throwable unchanged, so checked exceptions leave compare even though
        // Comparator declares none.
        throw (T) thrown;
    }
}
