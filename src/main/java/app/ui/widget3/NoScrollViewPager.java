/*
 * ViewPager whose swipe paging can be switched off. While disabled, onInterceptTouchEvent and
 * onTouchEvent both return false without calling ViewPager, so drags neither get taken from child
 * views nor move the pages. Page changes from code through setCurrentItem and scrollTo still go to
 * ViewPager, so code can still change pages when swiping is off. The flag starts false, which
 * gives normal ViewPager behaviour.
 */
package app.ui.widget3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.viewpager.widget.ViewPager;

import java.io.FileNotFoundException;
import java.security.ProviderException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class NoScrollViewPager extends ViewPager {
    /**
     * Read on every touch event, so changing it in the middle of a drag takes effect from the next
     * event delivered.
     */
    private boolean scrollDisabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.scrollDisabled = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (lI1l1lIlIl.l1lIlIIl1I(8476)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        super.scrollTo(x, y);
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 160307782L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.IlI1lIllIl(6102)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            // Returning false for a down event means this view gets no further events of that
            // gesture, so the touches go back up to the parent.
            if (scrollDisabled) {
                return false;
            }
            boolean handled = super.onTouchEvent(ev);
            if (lIIlI1ll1I.lIIllII1l1(6309)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1lIlIIl1I(4771)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Not intercepting leaves touches with the child page views, which can still handle their
        // own taps and scrolling.
        if (scrollDisabled) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(ev);
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1590)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return intercepted;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Both setCurrentItem overrides only delegate to ViewPager and ignore scrollDisabled.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        if (IIllII1Il1.I1I1l1IlII(3375)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
