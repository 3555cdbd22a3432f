/*
 * Orders GLViews by where each view's ContentRecord seq appears in a given list. Because the
 * result is the second index minus the first, sorting with it gives the list's order reversed.
 * compare casts both arguments and delegates to compareIndex; the SortMode field is stored but not
 * read here.
 */
package app.pager;

import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.ContentRecord;
import com.sys.gl.view.GLView;

import java.net.PortUnreachableException;
import java.security.InvalidParameterException;
import java.util.Comparator;
import java.util.List;

import util.strings.text.StringDecoder;

class IndexComparator implements Comparator {
    final SortMode sortMode;
    final List order;

    IndexComparator(SortMode sortMode, List order) {
        this.sortMode = sortMode;
        this.order = order;
    }

    @Override
    public int compare(Object o, Object o1) {
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3935)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        int result = compareIndex((GLView) o, (GLView) o1);
        if (I1l11IlI11.I1lIIlIl1l(344947434L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public int compareIndex(GLView view, GLView view1) {
        try {
            ContentRecord tag = (ContentRecord) view.getTag();
            ContentRecord tag2 = (ContentRecord) view1.getTag();
            int indexOf = order.indexOf(tag.seq);
            // Example: with order [7, 3], a view with seq 3 (index 1) compared to one with seq 7
            // (index 0) gives 0 - 1 = -1, so the seq-3 view sorts first. A seq missing from the
            // list has index -1 and sorts after every listed one.
            int indexOf2 = order.indexOf(tag2.seq) - indexOf;
            if (l111I11ll1.lIIllII1l1(177389626L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return indexOf2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
