package app.launcher.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.king.launcher.PanelSide;
import com.king.launcher.SettleCallback;
import com.king.launcher.SwipeGestureHandler;
import com.sys.launcher.utils.DeviceInfo;

import lombok.SneakyThrows;

/**
 * The news-and-tools overlay page ({@link OverlayController} inflates it from R.layout.f7 and adds it over the
 * desktop). It is the left panel of a {@link SwipeGestureHandler} whose right panel is the desktop: the page lies
 * scrolled out by a screen's width while hidden and comes in as the user swipes. Its {@link ScrollerCallback} is told
 * when the page becomes visible or hidden ({@code applyState}), when it has come fully in ({@code refresh}) and when it
 * has gone ({@code release}); a {@link SettleCallback} set by the controller is told when a swipe has settled.
 */
public class OverlayView2 extends SettingsHost implements PanelSide {

    private SwipeGestureHandler scrollerHelper;
    private ScrollerCallback scrollerCallback;
    private SettleCallback settleCallback;
    private boolean ready;

    public OverlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollerHelper(SwipeGestureHandler helper) {
        scrollerHelper = helper;
    }

    public SwipeGestureHandler getScrollerHelper() {
        return scrollerHelper;
    }

    public void setScrollerCallBack(ScrollerCallback callback) {
        scrollerCallback = callback;
        if (callback != null) {
            callback.bind(this);
        }
    }

    public void setSettleCallback(SettleCallback callback) {
        settleCallback = callback;
    }

    /** The page was created and added over the desktop: its content is laid out and it can be shown. */
    public void onCreate() {
        ready = true;
    }

    /** The launcher came back: a page left open is seen again. */
    @SneakyThrows
    public void onResume() {
        if (getVisibility() == View.VISIBLE && scrollerCallback != null) {
            scrollerCallback.applyState(true);
        }
    }

    /** The launcher went to the background: a page left open is no longer seen. */
    @SneakyThrows
    public void onPause() {
        if (getVisibility() == View.VISIBLE && scrollerCallback != null) {
            scrollerCallback.applyState(false);
        }
    }

    /** The page is taken off the desktop: it tells nobody any more. */
    public void onDestroy() {
        ready = false;
        settleCallback = null;
        scrollerCallback = null;
        scrollerHelper = null;
    }

    /** True while a swipe or its settling moves the page. */
    public boolean isScrolling() {
        return scrollerHelper != null && scrollerHelper.isActive();
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the page at once, fully in. */
    @SneakyThrows
    public void open() {
        setVisibility(View.VISIBLE);
        scrollTo(0, 0);
        if (scrollerCallback != null) {
            scrollerCallback.applyState(true);
            scrollerCallback.refresh();
        }
    }

    /** Hides the page at once, scrolled out by a screen's width. */
    @SneakyThrows
    public void close() {
        boolean wasShown = getVisibility() == View.VISIBLE;
        scrollTo(DeviceInfo.getScreenWidth(), 0);
        setVisibility(View.GONE);
        if (wasShown && scrollerCallback != null) {
            scrollerCallback.applyState(false);
            scrollerCallback.release();
        }
    }

    /** Lays the page's content out again (a new language, a new theme). */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** Moves the page to {@code pos} pixels from its place (0: fully in; the screen's width: out). */
    public void setScrollPosition(int pos) {
        scrollTo(pos, 0);
    }

    @Override
    public void onStateChanged(boolean enabled) {
        if (!enabled) {
            close();
        }
    }

    // ---- the swipe between the page and the desktop ----

    @Override
    public void onPanelOpening(boolean shown) {
        if (!shown) {
            scrollTo(getWidth() > 0 ? getWidth() : DeviceInfo.getScreenWidth(), 0);
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPanelScrolled(boolean shown, int offset) {
        scrollTo(offset, 0);
    }

    /** The swipe settled back where it started: a page that was coming in goes away again. */
    @Override
    public void onPanelOpened(boolean shown) {
        if (!shown) {
            setVisibility(View.GONE);
        } else {
            scrollTo(0, 0);
        }
        notifySettled();
    }

    /** The swipe went through: the page has come in ({@code shown} false) or gone ({@code shown} true). */
    @SneakyThrows
    @Override
    public void onPanelClosed(boolean shown, boolean animate) {
        if (shown) {
            setVisibility(View.GONE);
            if (scrollerCallback != null) {
                scrollerCallback.applyState(false);
                scrollerCallback.release();
            }
        } else {
            scrollTo(0, 0);
            if (scrollerCallback != null) {
                scrollerCallback.applyState(true);
                scrollerCallback.refresh();
            }
        }
        notifySettled();
    }

    private void notifySettled() {
        SettleCallback callback = settleCallback;
        if (callback != null) {
            callback.onSettled();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollerHelper != null && scrollerHelper.onInterceptTouch(ev, getVisibility() == View.VISIBLE)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollerHelper != null && scrollerHelper.onTouch(ev, getVisibility() == View.VISIBLE)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
