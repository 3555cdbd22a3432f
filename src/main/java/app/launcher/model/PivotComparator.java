/*
 * Orders Long values around two pivots: compare casts both arguments to Long, delegates to
 * comparePivot and rethrows anything thrown, unwrapped. pivotStart and pivotEnd are plain fields
 * read on every comparison and are 0 until assigned.
 */
package app.launcher.model;

import androidx.collection.util.core.lIIl11IIlI;

import java.io.NotActiveException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class PivotComparator implements Comparator {
    long pivotStart;
    long pivotEnd;

    @Override
    public int compare(Object o1, Object o2) {
        try {
            int i = comparePivot((Long) o1, (Long) o2);
            if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return i;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * o1 equal to pivotStart sorts after o2 and o1 equal to pivotEnd before it; otherwise values
     * above pivotEnd run ascending, values below run descending, and a value below sorts after one
     * above.
     */
    public int comparePivot(Long o1, Long o2) {
        if (o1 == pivotStart)
            return 1;
        if (o1 == pivotEnd)
            return -1;
        if (o1 > pivotEnd && o2 > pivotEnd) {
            if (o1 - o2 < 0)
                return -1;
            else
                return 1;
        } else if (o1 < pivotEnd && o2 < pivotEnd) {
            if (o1 - o2 > 0)
                return -1;
            else
                return 1;
        } else if (o1 < pivotEnd && o2 > pivotEnd) {
            return 1;
        } else if (o1 > pivotEnd && o2 < pivotEnd)
            return -1;
        else
            return 0;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave compare, which cannot declare it;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
