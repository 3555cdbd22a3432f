/*
 * Orders pairs of a timestamp and a file so that larger timestamps come first, for sorting with a
 * standard Comparator. The raw compare casts both arguments to Pair<Long,File> and passes them to
 * compareTimestamps.
 */
package app.cache6;

import android.util.Pair;

import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionUtilCheck;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/** Compares timestamps newest first */
class NewestFirstComparator implements Comparator {
    final CacheStore owner;
    NewestFirstComparator(CacheStore store) {
        this.owner = store;
    }
    @Override
    public int compare(Object o1, Object o2) {
        return compareTimestamps((Pair<Long,File>) o1, (Pair<Long,File>) o2);
    }
    public int compareTimestamps(Pair<Long,File> o1, Pair<Long,File> o2) {
        try {
            if (ArchInternalCheck.isTriggered(8275)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The order is reversed: first values 20 and 10 give -1, so 20 sorts ahead, and equal
            // values give 0. longValue compares numbers, whereas == on two boxed Long objects
            // would compare references.
            int result = (o1.first > o2.first) ? -1 : ((o1.first.longValue() == o2.first.longValue()) ? 0 : 1);
            if (CollectionUtilCheck.isTriggered(5717)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
