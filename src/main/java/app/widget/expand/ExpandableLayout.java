package app.widget.expand;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that can be pulled open and pushed closed. Once laid out it makes an open animator (0 to the expand distance)
 * and a close animator (0 to minus the distance), each 50 s long, so that a play time is a position; open() and
 * close() play them over the given time, and the progress listener hears each value.
 */
public class ExpandableLayout extends ListView {

    /** Length of the open and close animators, in ms: their play time is the position. */
    static final int SCRUB_LENGTH = 50000;

    private static int expandedHeight;

    ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    ProgressListener progressListener;

    /** Hears the open or close animator's current value. */
    public interface ProgressListener {
        void onProgress(float value);
    }

    public ExpandableLayout(Context context) {
        super(context);
        init();
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ExpandLayoutListener(this));
    }

    static void setExpandedHeight(int height) {
        expandedHeight = height;
    }

    /** How far the list moves when opened: its laid-out height plus 10dp. */
    static int getExpandDistance() {
        return expandedHeight;
    }

    static ObjectAnimator getCloseAnimator(ExpandableLayout layout) {
        return layout.closeAnimator;
    }

    static void setCloseAnimator(ExpandableLayout layout, ObjectAnimator animator) {
        layout.closeAnimator = animator;
    }

    static ProgressListener getProgressListener(ExpandableLayout layout) {
        return layout.progressListener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /** Plays the open animator over the given time. */
    public void open(long duration) {
        play(true, duration);
    }

    /** Plays the close animator over the given time. */
    public void close(long duration) {
        play(false, duration);
    }

    private void play(boolean open, long duration) {
        if ((open ? openAnimator : closeAnimator) == null) {
            return; // not laid out yet
        }
        ValueAnimator driver = ValueAnimator.ofFloat(0f, SCRUB_LENGTH);
        driver.setDuration(duration);
        driver.addUpdateListener(new PlayTimeUpdateListener(this, open));
        driver.addListener(new PassThroughEndListener(this));
        driver.start();
    }
}
