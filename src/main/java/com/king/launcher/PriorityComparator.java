/*
 * Orders ViewEntry objects so that entries with lastTime -101 come first, then entries with
 * endTime -101. Every other pair compares equal. The comparator is raw and casts both arguments,
 * so other types throw ClassCastException. A stable sort keeps the incoming order of all the pairs
 * that compare equal.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;
import time.temporal.internal.IIIIl1lll1;
import java.util.Comparator;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class PriorityComparator implements Comparator {
    final HostRef host;

    PriorityComparator(HostRef host) {
        this.host = host;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result = comparePriority((ViewEntry) o1, (ViewEntry) o2);
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 9450)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    // Entries marked -101 sort first.
    public int comparePriority(ViewEntry view1, ViewEntry view2) {
        try {
            // If either entry is null the pair compares equal.
            if (view1 != null && view2 != null) {
                // An equal lastTime ties the pair before endTime is looked at. Entries with
                // lastTime 5 and endTime -101 and with lastTime 5 and endTime 7 compare equal.
                if (view1.lastTime == view2.lastTime) {
                    return 0;
                }
                if (view2.lastTime == -101) {
                    return 1;
                }
                if (view1.lastTime == -101) {
                    return -1;
                }

                // Two endTime values of -1 skip this tie, but they still reach the final return of
                // 0.
                if (view1.endTime == view2.endTime && view2.endTime != -1) {
                    return 0;
                }
                if (view2.endTime == -101) {
                    if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3410)) {
                        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                    }
                    return 1;
                }
                if (view1.endTime == -101) {
                    if (lllIlllll1_2.lIIllII1l1(494608706L)) {
                        throw new CancellationException(StringDecoder.decode(new byte[]{}));
                    }
                    return -1;
                }
            }
            if (lI1lII1Il1.IlIIllIlIl(205303835L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
