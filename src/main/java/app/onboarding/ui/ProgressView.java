package app.onboarding.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * The surface the start-up progress animation is drawn on. The drawing layers read their state here: when the
 * animation started, which mode it runs in, whether loading has finished, the picture that covers it at the
 * end and whether that cover has faded in; they report progress to {@link #progressListener}.
 */
public class ProgressView extends SurfaceView {
    /** The mode of the animation (2: the second, shorter form). */
    public int mode;
    /** When the animation started ({@link System#nanoTime()}). */
    public long startNanos = System.nanoTime();
    /** When the press now held on the view began ({@link System#nanoTime()}); 0 while nothing is held. */
    public long holdStartTime;
    /** When the view was put on screen ({@link System#nanoTime()}). */
    public long shownTime = System.nanoTime();
    /** When the view was last touched ({@link System#currentTimeMillis()}); 0 until touched. */
    public long lastTouchTime;
    /** Whether what the animation waits for has loaded. */
    public volatile boolean loadFinished;
    /** Whether the cover picture has faded in completely. */
    public volatile boolean fadeComplete;
    /** The picture shown over the animation as it ends, or null. */
    public Bitmap coverBitmap;
    /** Told of the animation's progress and of its end. */
    public ProgressListener progressListener;
    /** Whether the animation is running (between {@link #activate()} and {@link #deactivate()}). */
    protected volatile boolean active;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shownTime = System.nanoTime();
    }

    /** Starts (or restarts) the animation. */
    public void activate() {
        active = true;
        startNanos = System.nanoTime();
        if (progressListener != null) {
            progressListener.setRunning(true);
        }
        refreshFrame();
    }

    /** Stops the animation. */
    public void deactivate() {
        active = false;
        if (progressListener != null) {
            progressListener.setRunning(false);
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Asks for the next frame. */
    public void refreshFrame() {
        postInvalidateOnAnimation();
    }

    /** The drawing layers call this once the animation has run to its end. */
    public void onAnimationFinished() {
        active = false;
        if (progressListener != null) {
            progressListener.onProgress(1.0f, AnimationState.FINISHED);
            progressListener.setRunning(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastTouchTime = System.currentTimeMillis();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            holdStartTime = System.nanoTime();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            holdStartTime = 0;
        }
        return super.onTouchEvent(event);
    }
}
