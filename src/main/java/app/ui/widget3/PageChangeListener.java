/*
 * Passes GLViewPager page events on to the owning PagedAppsView's pageCallback and keeps the
 * owner's pageIndex and pending flag current. On scroll state changes it also manages touch
 * tracking on the pager: it cancels tracking while dragging or settling, posts a delayed
 * TouchUpRunnable during settling, and completes any pending touch-up and click when scrolling
 * goes idle.
 */
package app.ui.widget3;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;

import com.sys.gl.widget.GLViewPager;

import java.io.EOFException;
import java.io.NotActiveException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class PageChangeListener implements GLViewPager.OnPageChangeListener {

    final PagedAppsView owner;

    PageChangeListener(PagedAppsView view) {
        owner = view;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        try {
            if (owner.pageCallback != null && owner.pager != null && owner.pager.getAdapter() != null) {
                // Skips the scrolling callback while resting exactly on the last page, e.g. count
                // 5, position 4, offset 0 and 0 pixels.
                if (position + 1 == owner.pager.getAdapter().getCount()
                        && offset == 0 && offsetPixels == 0) {
                    if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 266904319L)) throw new EOFException(StringDecoder.decode(new byte[]{}));
                    return;
                }
                owner.pageCallback.onPageScrolling();
            }
            if (Il1IIl1lII.lIIllII1l1(7649)) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageSelected(int page) {
        try {
            // pageIndex is stored before the callback runs, so the callback already sees the new
            // page.
            owner.pageIndex = page;
            if (owner.pageCallback != null) {
                owner.pageCallback.onPageChanged(page);
            }
            if (l1lIl1IIII.IlIIllIlIl(3130)) throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // state: 0 idle, 1 dragging, 2 settling
        if (owner.pageCallback != null) {
            // The callback gets every state; idle also triggers onScrollIdle right after.
            owner.pageCallback.onScrollStateChanged(state);
            if (state == GLViewPager.SCROLL_STATE_IDLE) {
                owner.pageCallback.onScrollIdle();
            }
        }

        if (state == GLViewPager.SCROLL_STATE_DRAGGING) {
            owner.pager.cancelTouchTracking();
        } else if (state == GLViewPager.SCROLL_STATE_IDLE) {
            // Idle ends the settling phase, so the pending mark set below is cleared.
            if (owner.pending) {
                owner.pending = false;
            }
        } else if (state == GLViewPager.SCROLL_STATE_SETTLING && owner.pager.getTouchedView() != null) {
            owner.pager.cancelTouchTracking();
            owner.pending = true;
            // Settling while a child is touched cancels that touch, marks pending and delivers the
            // touch-up 100 ms later through TouchUpRunnable.
            owner.pager.postDelayed(new TouchUpRunnable(this), 100);
        }

        if (state == GLViewPager.SCROLL_STATE_IDLE) {
            // A touch still down at idle gets its up event first, so checkPendingClick sees the
            // completed gesture.
            if (owner.pager.isTouchDown()) {
                owner.pager.onMotionEventUp();
            }
            owner.pager.checkPendingClick();
        }
        if (Il1Ill1lII.IlIIllIlIl(606926810L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
