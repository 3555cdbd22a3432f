package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.widget.GLFrameLayout;

/**
 * The dock at the bottom of the desktop: one row of icons (an {@link AnchorView} grid) that stays
 * in place while the pages above it scroll. A fling upwards on it is handed to
 * {@link #gestureHandler} as gesture 7 (open the app drawer).
 */
public class FeatureFlags extends GLFrameLayout {

    /** Whether the dock shows its icons' labels; the dock is then taller (see DeviceProfile). */
    public static boolean dockLabelsEnabled;

    /** Receives the dock's gestures. */
    public interface GestureCallback {
        void handleGesture(int gesture);
    }

    /** Icons in the dock row. */
    static final int DOCK_COLUMNS = 5;

    /** Least distance and speed of an upward fling, in pixels and pixels per second. */
    float minSwipeDistance;
    float minSwipeVelocity;
    GestureCallback gestureHandler;

    private final AnchorView anchorView;
    private final GestureDetector detector;

    public FeatureFlags(Context context) {
        this(context, null);
    }

    public FeatureFlags(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        minSwipeDistance = config.getScaledTouchSlop() * 2;
        minSwipeVelocity = config.getScaledMinimumFlingVelocity();
        anchorView = new AnchorView(context);
        anchorView.setGridSize(1, DOCK_COLUMNS);
        addView(anchorView, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT,
                GLFrameLayout.LayoutParams.MATCH_PARENT));
        detector = new GestureDetector(context, new FlingGestureListener(this));
    }

    /** The dock's grid of icons. */
    public AnchorView getAnchorView() {
        return anchorView;
    }

    public void setGestureHandler(GestureCallback handler) {
        gestureHandler = handler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }
}
