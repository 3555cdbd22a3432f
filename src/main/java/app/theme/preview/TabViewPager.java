/*
 * ViewPager that also reports taps. A touch that goes down and up within the long-press timeout,
 * without moving past the touch slop, calls handleView on the registered ViewCallback. While
 * canDrag is true, every event is still passed to ViewPager so paging keeps working. When canDrag
 * is false, touches are consumed with no paging and no tap reported.
 */
package app.theme.preview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.arch.core.internal.FastMapGuard;
import androidx.core.widget.EdgeWidgetGuard;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.viewpager.widget.ViewPager;

import java.io.FileNotFoundException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class TabViewPager extends ViewPager {
    /**
     * downPoint and movePoint are reused on every event instead of allocating new points.
     */
    private PointF downPoint = new PointF();
    private ViewCallback tabListener;
    private long pressStartTime;
    private ViewConfiguration viewConfig;
    /**
     * Set on ACTION_DOWN. Cleared by movement beyond the slop, or by ACTION_UP.
     */
    private boolean tapPending = false;
    private boolean canDrag = true;
    private PointF movePoint = new PointF();

    public TabViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewConfig = ViewConfiguration.get(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            if (this.canDrag) {
                // getAction() is compared without masking, so actions that carry a pointer index,
                // such as a second finger going down, fall to default and do not change tap state.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this.pressStartTime = System.currentTimeMillis();
                        this.downPoint.set(motionEvent.getX(), motionEvent.getY());
                        this.tapPending = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!this.tapPending) {
                            break;
                        }
                        this.tapPending = false;
                        // Press time is compared with the long-press timeout. With a 500 ms
                        // timeout, releasing at 300 ms counts as a tap and releasing at 600 ms
                        // does not.
                        if (System.currentTimeMillis() - this.pressStartTime <= ((long) ViewConfiguration.getLongPressTimeout())) {
                            notifyTap();
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (this.tapPending) {
                            this.movePoint.set(motionEvent.getX(), motionEvent.getY());
                            float xy = distance(this.downPoint, this.movePoint);
                            int touchSlop = this.viewConfig.getScaledTouchSlop();
                            // The slop is in scaled pixels. With a slop of 24, moving 30 pixels
                            // from the down point cancels the tap.
                            if (xy > ((float) touchSlop)) {
                                this.tapPending = false;
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Tap tracking happens alongside paging, so super always receives the event while
                // dragging is allowed.
                return super.onTouchEvent(motionEvent);
            }
            if (EdgeWidgetGuard.check(StringDecoder.decode(new byte[]{}), 5530)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // When dragging is disabled, returning true consumes the touch so ViewPager never sees
            // it.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Euclidean distance: (0,0) to (3,4) gives 5. A null point gives 0, which never exceeds the
     * slop.
     */
    private static float distance(PointF pointF, PointF pointF2) {
        return (pointF == null || pointF2 == null) ? 0.0f : (float) Math.sqrt(((pointF.x - pointF2.x) * (pointF.x - pointF2.x)) + ((pointF.y - pointF2.y) * (pointF.y - pointF2.y)));
    }

    private void notifyTap() {
        // With no listener set, a detected tap is silently dropped.
        if (this.tabListener != null) {
            this.tabListener.handleView(this);
        }
    }

    public void setOnTabListener(ViewCallback viewCallback) {
        this.tabListener = viewCallback;
        if (FastMapGuard.check(StringDecoder.decode(new byte[]{}), 1069)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setCanDrage(boolean z) {
        try {
            // false makes onTouchEvent skip both paging and tap detection.
            this.canDrag = z;
            if (LoaderDrawableCheckB.check(7564)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged. The return type only lets callers write
     * "throw sneakyThrow(thrown)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
