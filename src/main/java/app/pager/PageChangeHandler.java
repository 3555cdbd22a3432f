/*
 * Keeps the carousel's page indicator in step with its pager. Each page selection moves the
 * indicator to the new position. Scroll-state changes and scroll offsets produce no update, so the
 * indicator changes only once a page is selected, not while the user drags between pages.
 * onPageScrolled rethrows any throwable unchanged.
 */
package app.pager;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.gl.widget.GLViewPager;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class PageChangeHandler implements GLViewPager.OnPageChangeListener {
    final CarouselView carousel;

    PageChangeHandler(CarouselView view) {
        this.carousel = view;
    }

    @Override
    public void onPageSelected(int position) {
        if (lI1l1lIlIl.lII1I1llIl(695616746L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The pager's selected index is passed on as-is, so the indicator's page numbering has to
        // match the pager's.
        this.carousel.indicator.selectPage(position);
        if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            if (l1lIl1IIII.I111l1l1l1(7178)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable unchanged; the generic throws T lets a checked exception leave a
     * method that does not declare it, and the RuntimeException return type lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
