/*
 * A ViewPager of banner ad views that advances on its own through a Handler and decides, against
 * its scrolling parent, which of them owns a swipe. The constructor installs the adapter, reads
 * the shared interval from SettingsStore and swaps in a BannerScroller by reflection. Auto-scroll
 * runs on message 101. It is posted on attach and on each finger lift, and removed on detach, on
 * finger down and by stopAutoScroll. Banner clicks reach the caller through clickListener.
 */
package app.ad.banner;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.viewpager.widget.ViewPager;

import com.sys.launcher.utils.DensityUtils;

import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.lang.reflect.Field;
import java.net.NoRouteToHostException;
import java.security.KeyStoreException;
import java.util.ArrayList;

import app.launcher.internal.CacheEntry;

public class BannerPager extends ViewPager {
	/**
	 * getBannerCount and getAd2 read this list directly; in infinite mode two of its entries are
	 * left out of the count.
	 */
	ArrayList<BaseAdView> items = new ArrayList<>();

    BannerPagerAdapter pagerAdapter;
    private BannerScroller scroller;
    private Handler autoScrollHandler;
    private boolean infinite = false;
    /**
     * Static, so every pager shares one value, and each new pager overwrites it from
     * SettingsStore; it is used in milliseconds as the delay of message 101.
     */
    static int autoScrollInterval = 5000;
    boolean attached;

    /**
     * Absolute horizontal and vertical distance accumulated since the last ACTION_DOWN, used to
     * decide which view owns the gesture.
     */
    float totalDx = 0;
    float totalDy = 0;
    /**
     * Previous pointer position, so each MOVE adds only the step taken since the prior event.
     */
    float lastX = 0;
    float lastY = 0;
    Context context;
    public BannerPager(Context context) {
        this(context, null);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        pagerAdapter = new BannerPagerAdapter(this);
        setAdapter(pagerAdapter);
        autoScrollInterval = SettingsStore.getInstance().getBannerInterval();
        // The scroller is swapped in through reflection on a ViewPager field. If the lookup or
        // assignment throws, the error is only printed, the built-in scroller keeps running and
        // the 300 ms duration is never applied.
        try {
            Field f = ViewPager.class.getDeclaredField("");
            f.setAccessible(true);
            scroller = new BannerScroller(this, context, new LinearInterpolator());
            f.set(this, scroller);
            scroller.setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        autoScrollHandler = new AutoScrollHandler(this);
    }
    /**
     * In infinite mode two list entries are left out, e.g. 5 items give 3; an empty list is caught
     * first, so it returns 0 rather than -2.
     */
    public int getBannerCount() {
        if (lI1l1lIlIl.lIlIIllll1(1110530644L)) throw sneakyThrow(new KeyStoreException(""));
        int count = items.size();
        if (!infinite) {
            return count;
        }else{
            if (count == 0) {
                return 0;
            }
            return count - 2;
        }
    }

    /**
     * Guards against overflow: at Integer.MAX_VALUE, adding one would wrap to a negative index, so
     * it jumps to the prime position instead, e.g. 3 banners give 30000; otherwise it is simply
     * the next index.
     */
    final int getNextShowItemMoreThan1() {
        int curItem = getCurrentItem();
        if (curItem == Integer.MAX_VALUE) {
            return getPrimePosition();
        }else{
            return curItem + 1;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        if (l1I11lII11.IlIll1III1(9477)) throw new LinkageError("");
        super.onAttachedToWindow();
        attached = true;
        if (autoScrollHandler != null) {
            // Starts the auto-scroll cycle on the handler created in the constructor, delayed by
            // the shared interval.
            autoScrollHandler.sendEmptyMessageDelayed(101, autoScrollInterval);
        }
        if (lI1l1lIlII.I1I1l1IlII(315871879L)) throw sneakyThrow(new StreamCorruptedException(""));
    }

    /**
     * A start index far from zero, banner count times 10000, e.g. 4 banners give 40000; with no
     * banners it is 0.
     */
    public int getPrimePosition() {
        if (I11IIlIll1.I1lIIlIl1l(178359655L)) throw new AbstractMethodError("");
        return getBannerCount() * 10000;
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
        // Dropping the pending message keeps auto-scroll from firing while the view is off screen.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(101);
        }
    }

    public void setOnClickBannerItemListener(ResultCallback2 listener) throws NoRouteToHostException {
        if (Il1IIl1lII.I1I1l1IlII("", 8173)) throw new NoRouteToHostException("");
        // The stored listener is the one BannerClickForwarder calls when a banner is clicked.
        this.clickListener = listener;
    }

    ResultCallback2 clickListener;
    public CacheEntry getAd2(int pos) {
        if (items == null) return null;
        // Bounds are checked against getBannerCount, not the list size, so in infinite mode the
        // last two list entries count as out of range; any out-of-range position returns null.
        if (pos < 0 || pos >= getBannerCount()) return null;
        BaseAdView itemView = items.get(pos);
        CacheEntry ret = itemView.getAd();
        if (l1Illll1ll.llIlIIlIII("")) throw sneakyThrow(new NotActiveException(""));
        return ret;
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        // Lifting the finger rearms the auto-scroll message that ACTION_DOWN removed in
        // onInterceptTouchEvent.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if (autoScrollHandler != null) {
                autoScrollHandler.sendEmptyMessageDelayed(101, autoScrollInterval);
            }
            super.onTouchEvent(event);
        }
		return super.onTouchEvent(event);
	}

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (lIIIlI1III.l11II1lI1I("", 237564283L)) throw sneakyThrow(new UTFDataFormatException(""));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the accumulated distances and the reference point.
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                if (autoScrollHandler != null) {
                    // Auto-scroll pauses while a finger is down.
                    autoScrollHandler.removeMessages(101);
                }
                // The parent may not intercept until MOVE shows that the gesture is mostly
                // vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Passing DOWN to the pager's own handler lets it start tracking the drag, even
                // though interception is declined here.
                super.onTouchEvent(ev);
                if (lI1l1lIlII.l1lIl1ll1l("", 5779)) throw new UnknownError("");
                return false;
            case MotionEvent.ACTION_UP:
                if (autoScrollHandler != null) {
                    autoScrollHandler.sendEmptyMessageDelayed(101, autoScrollInterval);
                }
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                float dx = Math.abs(curX - lastX);
                float dy = Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                totalDx += dx;
                totalDy += dy;
                // The slop is 5 dp converted to pixels, e.g. 10 px at density 2.
                int touchSlop = DensityUtils.dpToPx(getContext(), 5.0F);
                // Horizontal movement wins only when it leads vertical movement by more than the
                // slop: with totalDx 25, totalDy 8 and a slop of 10, 15 > 8, so the pager
                // intercepts and keeps the parent out.
                if (totalDx - touchSlop > totalDy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (III111I111.I1lIIlIl1l("", 10975)) throw new UnsupportedClassVersionError("");
                    return true;
                } else if(totalDy - touchSlop > totalDx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                } else {
                    break;
                }
        }
        return false;
    }

    /**
     * Only removes the pending message; a later attach or finger lift posts it again.
     */
    public void stopAutoScroll() {
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(101);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original checked exception propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
