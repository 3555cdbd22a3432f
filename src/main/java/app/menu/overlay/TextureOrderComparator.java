/*
 * Raw Comparator for the PageItem objects of a BookView that puts items with a larger absolute
 * offset first. compare casts both arguments and delegates to compareItems. A non-PageItem
 * argument therefore raises ClassCastException, which sneakyThrow passes on unchanged.
 */
package app.menu.overlay;

import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.KeyException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class TextureOrderComparator implements Comparator {
    final BookView bookView;

    TextureOrderComparator(BookView bookview) {
        bookView = bookview;
       
    }

    @Override
    public int compare(Object obj, Object obj1) {
        try {
            if (lIIIlI1III.I11IllI11l(738)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            int result = compareItems((PageItem)obj, (PageItem)obj1);
            if (l111I11ll1.I11IllI11l(7498)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int compareItems(PageItem pageitem, PageItem pageitem1) {
        if (l111I11ll1.lIIllII1l1(337478751L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Offsets 3 and -5 give 1, so the item with offset -5 sorts first. Equal magnitudes give
        // -1, so this method never returns 0.
        int result = Math.abs(pageitem.offset) < Math.abs(pageitem1.offset) ? 1 : -1;
        if (lIIIlI1III.ll1Il1I1I1(1151177517L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
