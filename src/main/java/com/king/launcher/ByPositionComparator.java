/*
 * Orders AppInfo2 items by install time, newest first. compare casts both arguments and passes
 * them to compareItems, and any checked exception is rethrown without wrapping.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.InvalidParameterException;
import java.security.cert.CertPathBuilderException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

/**
 * This is a raw Comparator, so an argument that is not an AppInfo2 throws ClassCastException in
 * compare.
 */
class ByPositionComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        try {
            if (lIIIlI1III.llIlIIlIII(693152932L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[0]));
            }
            return compareItems((AppInfo2) obj, (AppInfo2) obj2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final int compareItems(AppInfo2 appInfo2, AppInfo2 appInfo22) throws InterruptedException {
        if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // The smaller install time sorts later. For times 100 and 200 this returns 1, so 200 is
        // placed first, giving descending order.
        if (appInfo2.installTime < appInfo22.installTime) {
            return 1;
        }
        if (appInfo2.installTime > appInfo22.installTime) {
            if (llIll1I1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 660405550L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        } else if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 285925584L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        } else {
            // Equal install times compare as 0, so a stable sort keeps such items in their
            // existing relative order.
            return 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
