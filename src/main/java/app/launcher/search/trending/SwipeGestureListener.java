/*
 * Turns flings into actions on the trending view's expanded panel, which is looked up through the
 * host activity on every fling. Only onFling can consume an event: the down, scroll and single-tap
 * callbacks return false, and long press and show press do nothing. The panel receives the
 * horizontal and vertical displacement, the vertical velocity, the slop and the two axis flags,
 * and its result decides whether the fling counts as consumed.
 */
package app.launcher.search.trending;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherActivity2;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

public class SwipeGestureListener implements GestureDetector.OnGestureListener {
    private LauncherActivity2 host;
    /**
     * Both axis flags start true, and nothing in this class changes them, so the panel always sees
     * both axes enabled.
     */
    private boolean horizontalEnabled;
    /**
     * Private and never assigned in this class, so the panel always receives 0 here.
     */
    private float slop;
    private boolean verticalEnabled = true;

    public SwipeGestureListener(LauncherActivity2 host) {
        this.host = host;
        this.horizontalEnabled = true;
    }

    public boolean onDown(MotionEvent event) {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 318729931L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            return false;
        }
    }

    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        try {
            if (lI1l1lIlIl.IIl1lI1IIl(8473)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            } else if (this.host != null) {
                TrendingSearchView view = this.host.getTrendingView();
                // If the view or its panel is absent, the fling is reported as not consumed.
                // Displacement is end minus start; for example, start x 100 and end x 40 give -60,
                // a leftward fling.
                if (view != null && view.getExpandedPanel() != null) {
                    return view.getExpandedPanel().handleFling(end.getX() - start.getX(), end.getY() - start.getY(), velocityY, this.slop, this.horizontalEnabled, this.verticalEnabled);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onLongPress(MotionEvent event) {
    }

    /**
     * Scrolls are never consumed, so only flings reach the panel.
     */
    public boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
        try {
            if (l1Illll1ll.lIIllII1l1(382891652L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            } else {
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onShowPress(MotionEvent event) {
    }

    public boolean onSingleTapUp(MotionEvent event) {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 242269821L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        } else {
            return false;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
