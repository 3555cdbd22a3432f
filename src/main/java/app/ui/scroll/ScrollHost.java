package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.io.UnsupportedEncodingException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.net.PortUnreachableException;
import java.util.concurrent.BrokenBarrierException;

/**
 * A pull-to-refresh container for the GL toolkit: it holds one scrollable view (made by createView) and can be
 * pulled past its top or bottom edge; the pulled distance is its scroll value, animated back by a
 * ScrollAnimationTask.
 */
public abstract class ScrollHost<T extends GLView> extends GLFrameLayout {

    /** Told the scroll value while an animated scroll runs. */
    public interface ProgressListener {
        void onProgress(int value);
    }

    /** Whether and where the container may be pulled. */
    public enum ScrollMode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        public boolean isScrollable() {
            return this != DISABLED;
        }
    }

    protected GLView scrollableView;
    private ScrollMode scrollMode = ScrollMode.BOTH;
    private ScrollEdge edge = ScrollEdge.NONE;
    private ProgressListener progressListener;
    private boolean progressEnabled = true;
    private int scrollValue;
    private int pendingOffset;
    private ScrollAnimationTask animation;

    public ScrollHost(Context context, AttributeSet attrs) throws CRLException {
        super(context, attrs);
        scrollableView = createView(context, attrs);
        if (scrollableView != null) {
            addView(scrollableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Makes the scrollable view this container holds. */
    protected abstract GLView createView(Context context, AttributeSet attrs) throws CRLException;

    /** How the empty state is shown. */
    public abstract EmptyHelper getDefaultHelper();

    protected abstract boolean isAtTop() throws PortUnreachableException;

    protected abstract boolean isAtBottom() throws InstantiationException, UnrecoverableEntryException,
            CertPathValidatorException;

    @SuppressWarnings("unchecked")
    public T getScrollableView() {
        return (T) scrollableView;
    }

    /** Whether an animated scroll is running. */
    public boolean isBusy() {
        return animation != null;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    public ScrollEdge getEdge() {
        return edge;
    }

    public void setEdge(ScrollEdge edge, boolean[] flags) {
        this.edge = edge;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isProgressEnabled() {
        return progressEnabled;
    }

    public void setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
    }

    public int getScrollValue() {
        return scrollValue;
    }

    /** Moves the content by the pulled distance. */
    public void setScrollValue(int value) {
        scrollValue = value;
        scrollTo(0, value);
    }

    /** Remembers an offset to scroll to; applyScroll moves there. */
    public void scrollToOffset(int offset) {
        pendingOffset = offset;
    }

    public void applyScroll() {
        setScrollValue(pendingOffset);
    }

    /** Animates the scroll value to the given value. */
    public void smoothScrollTo(int value, long durationMs) {
        cancelAnimation();
        animation = new ScrollAnimationTask(this, scrollValue, value, durationMs, new OwnerScrollCallback(this), true);
        try {
            animation.setInterpolator(new DecelerateInterpolator());
        } catch (BrokenBarrierException e) {
            e.printStackTrace();
        }
        post(animation);
    }

    /** Runs the next frame of an animated scroll. */
    public void postOnAnimation(Runnable frame) {
        postDelayed(frame, 16);
    }

    /** The animated scroll reached its end. */
    void onAnimationEnd() {
        animation = null;
        if (scrollValue == 0) {
            edge = ScrollEdge.NONE;
        }
        post(new TouchTracker(this));
    }

    private void cancelAnimation() {
        if (animation != null) {
            try {
                animation.cancel();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            animation = null;
        }
    }
}
