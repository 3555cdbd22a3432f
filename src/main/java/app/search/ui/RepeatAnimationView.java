package app.search.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ripple that grows from the view's centre and fades, played a given number of times with a pause before each
 * repeat ({@link RepeatAnimatorListener} counts the plays, {@link InvalidateOnUpdateListener} redraws each frame).
 */
public class RepeatAnimationView extends View {

    ValueAnimator animator;
    int repeatCount;
    long startDelay;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RepeatAnimationView(Context context) {
        this(context, null);
    }

    public RepeatAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Plays the ripple {@code count} times, waiting {@code delay} ms before each repeat. */
    public void start(int count, long delay) {
        stop();
        repeatCount = count;
        startDelay = delay;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800L);
        animator.addUpdateListener(new InvalidateOnUpdateListener(this));
        animator.addListener(new RepeatAnimatorListener(this));
        animator.start();
    }

    public void stop() {
        ValueAnimator running = animator;
        animator = null;
        repeatCount = 0;
        if (running != null) {
            running.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ValueAnimator running = animator;
        if (running == null) {
            return;
        }
        float fraction = running.getAnimatedFraction();
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        paint.setAlpha((int) (255 * (1f - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
