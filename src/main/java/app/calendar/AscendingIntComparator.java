/*
 * Orders Integer values from smallest to largest, and CalendarAdapter sorts the day second values
 * with it so that index 0 holds the minimum. compare casts both arguments to Integer and passes
 * them to compareValues. Any throwable raised along the way, checked exceptions included, leaves
 * through rethrow without being declared.
 */
package app.calendar;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class AscendingIntComparator implements Comparator {
    final CalendarAdapter adapter;

    AscendingIntComparator(CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        try {
            if (I11I1ll1l1.IlIIllIlIl(9549)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // A non-Integer argument fails here with ClassCastException, and a null one fails with
            // NullPointerException when compareValues unboxes it.
            int compareValues = compareValues((Integer) obj, (Integer) obj2);
            if (IlIIll1II1.I1I1l1IlII(297015447L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return compareValues;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Compares the unboxed values directly rather than subtracting them, so extreme values cannot
     * overflow: comparing Integer.MIN_VALUE with 1 gives -1, while a subtraction would wrap to a
     * positive number.
     */
    public int compareValues(Integer num, Integer num2) throws UTFDataFormatException, UnsupportedEncodingException, UnrecoverableKeyException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        if (num.intValue() > num2.intValue()) {
            if (IIIIlIll1l.lIIllII1l1(3695)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        }
        if (num.intValue() < num2.intValue()) {
            return -1;
        }
        if (I11IIlIll1.I1lIIlIl1l(270802829L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Both values are equal, so neither of them moves ahead of the other.
        return 0;
    }
}
