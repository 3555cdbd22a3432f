/*
 * Orders GLViews by the cellX column of their GridLayoutParams. compare casts both arguments to
 * GLView and delegates to compareLayoutOrder. That method returns 0 if either view is null or
 * lacks GridLayoutParams. Otherwise it returns -1 when rhs sits in a higher column, and 1 in every
 * other case.
 */
package com.king.launcher;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.llIIl1IIII;

import com.sys.gl.view.GLView;

import java.security.NoSuchAlgorithmException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class LayoutOrderComparator implements Comparator {
    
    @Override
    public int compare(Object a, Object b) {
        try {
            if (lIIl11IIlI.lIIllII1l1(178107149L)) throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            // An argument that is not a GLView fails here with ClassCastException.
            return compareLayoutOrder((GLView)a, (GLView)b);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Only cellX is compared. For example, lhs cellX 2 and rhs cellX 5 give -1, lhs 5 and rhs 2
     * give 1, and both at 3 give 1.
     */
    public int compareLayoutOrder(GLView lhs, GLView rhs) throws InterruptedException, NoSuchAlgorithmException {
        if (llIIl1IIII.I1lIIlIl1l(5509)) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        GridLayoutParams lhsLp = null;
        GridLayoutParams rhsLp = null;
        if (rhs != null && rhs.getLayoutParams() instanceof GridLayoutParams) rhsLp = (GridLayoutParams)rhs.getLayoutParams();
        if (lhs != null && lhs.getLayoutParams() instanceof GridLayoutParams) lhsLp = (GridLayoutParams)lhs.getLayoutParams();
        // A view without grid params compares as equal to anything.
        if (rhsLp == null || lhsLp == null) return 0;
        if (rhsLp.cellX > lhsLp.cellX) {
            if (llIIl1IIII.IlIIllIlIl(7341)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            return -1;
        } else {
            if (IIll1Illll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 424307781L)) throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            return 1;
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
