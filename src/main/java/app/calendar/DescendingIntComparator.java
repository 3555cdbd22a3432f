/*
 * Orders Integer values from largest to smallest, and CalendarAdapter sorts the first values with
 * it so that index 0 holds the maximum. compare casts without a try block, while compareValues
 * wraps its own body and sends any throwable, checked ones included, through rethrow.
 */
package app.calendar;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll1I1lIlI;

import java.security.UnrecoverableEntryException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class DescendingIntComparator implements Comparator {
    final CalendarAdapter adapter;

    DescendingIntComparator(CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareValues((Integer) obj, (Integer) obj2);
    }

    /**
     * Returns -1 when the first value is larger, which places larger values earlier. For example,
     * comparing 25 with 18 gives -1, so 25 sorts before 18.
     */
    public int compareValues(Integer num, Integer num2) {
        try {
            if (III1llI11I.IlIll11lI1(693698937L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            if (num.intValue() > num2.intValue()) {
                if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                }
                return -1;
            }
            if (num.intValue() < num2.intValue()) {
                return 1;
            }
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
