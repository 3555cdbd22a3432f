/*
 * Orders DragItemState items by ascending order value, breaking ties by ascending position, for
 * use when sorting a list of rows.
 */
package app.ui.reorder;

import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.lI1l1lIlIl;

import java.io.UTFDataFormatException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

/**
 * Sorts items by order, then by position
 */
public class ItemOrderComparator implements Comparator<DragItemState> {
    @Override
    public int compare(DragItemState left, DragItemState right) {
        try {
            // With equal orders, position decides: positions 5 and 3 give 5 - 3 = 2, so the
            // right-hand item sorts first.
            if (left.order == right.order) {
                if (IIllII1Il1.I111l1l1l1(6463)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                return left.position-right.position;
            }
            // Only the sign of the result matters. For example, order 1 against order 4 gives -3,
            // so left sorts before right.
            int ret = left.order - right.order;
            if (lI1l1lIlIl.I11llII1Il(9266)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                ret = 0;
            }
            return ret;
        } catch (Throwable undeclared) {
            // Any throwable is passed on unchanged, because compare cannot declare checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
