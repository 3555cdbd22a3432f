package app.theme.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture drawn centred at {@link #scale}, which pulses while a load runs ({@link #startAnimation()}); taps go to
 * {@link #tapListener} ({@link GestureHandler}).
 */
public class AnimatedView extends View {
    /** Hears taps on the picture. */
    public interface TapListener {
        void onSingleTapped(AnimatedView view);

        void onDoubleTapped(AnimatedView view);
    }

    Bitmap image;
    float scale = 1f;
    TapListener tapListener;
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;

    public AnimatedView(Context context) {
        this(context, null);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
    }

    /** Shows bitmap for now (until the full picture comes). */
    void setTempBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    void setImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    /** Pulses the picture's scale until {@link #stopAnimation()}. */
    void startAnimation() {
        if (animator != null) {
            return;
        }
        ScaleAnimationListener listener = new ScaleAnimationListener();
        listener.target = this;
        listener.startScale = 0.9f;
        listener.endScale = 1f;
        listener.useDefaultScale = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(listener);
        animator.start();
    }

    void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        scale = 1f;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || image.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(image, -image.getWidth() / 2f, -image.getHeight() / 2f, null);
        canvas.restore();
    }
}
