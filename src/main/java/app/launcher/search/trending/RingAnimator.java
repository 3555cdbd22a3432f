package app.launcher.search.trending;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import ads.nativecore.SdkManager;

/**
 * The launcher bar's pull ring (drawn as {@link RoundMaskView}'s mask): it grows from the inner to the outer radius
 * and fades in as it grows ({@link ExpandAnimatorUpdater}), shrinks back ({@link CollapseAnimatorUpdater}), turns by
 * an angle ({@link OffsetAnimatorUpdater}) or slides ({@link ProgressAnimatorListener}); the pull's progress goes to
 * the search SDK's callback while one is attached.
 */
public class RingAnimator extends RoundMaskView {

    /** The pull's progress, and where the running animation started it and how far it moves it. */
    float progress;
    float startProgress;
    int progressRange;
    /** The ring's turn, where the running animation started it and how far it turns it. */
    float startAngle;
    float angleRange;
    /** The ring's radius at the animation's start, how far it changes, its smallest radius and its growth span. */
    int startRadius;
    int radiusRange;
    int minRadius;
    int span = 1;

    private ValueAnimator animator;

    public RingAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            computeSizes();
        } catch (Exception e) {
            return;
        }
        minRadius = innerRadius;
        span = Math.max(1, outerRadius - innerRadius);
        if (radius < minRadius) {
            radius = minRadius;
        }
    }

    @Override
    protected boolean isClipEnabled() {
        return radius > minRadius;
    }

    /** Whether the search SDK's callback is attached to be told the progress. */
    final boolean shouldNotify() {
        return SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null;
    }

    /** The ring's opacity, from how far it has grown (0 to 255). */
    void setAlpha(int alpha) {
        setMaskAlpha(alpha);
    }

    final void invalidateRing() {
        invalidate();
    }

    /** Grows the ring to its outer radius while the progress moves by {@code range}. */
    public void expand(int range) {
        prepare(range);
        radiusRange = outerRadius - radius;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(new ExpandAnimatorUpdater(this));
        start(anim);
    }

    /** Shrinks the ring back to its inner radius while the progress moves back by {@code range}. */
    public void collapse(int range) {
        prepare(range);
        radiusRange = radius - minRadius;
        startRadius = radius;
        CollapseAnimatorUpdater updater = new CollapseAnimatorUpdater();
        updater.owner = this;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(updater);
        start(anim);
    }

    /** Turns the ring back by {@code angle} while the progress moves back by {@code range}. */
    public void turn(float angle, int range, int offset) {
        prepare(range);
        angleRange = angle;
        OffsetAnimatorUpdater updater = new OffsetAnimatorUpdater();
        updater.owner = this;
        updater.offset = offset;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(updater);
        start(anim);
    }

    /** Slides the content by {@code range}, the progress following. */
    public void slide(int range) {
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(new ProgressAnimatorListener(this, range));
        start(anim);
    }

    private void prepare(int range) {
        startRadius = radius;
        startProgress = progress;
        progressRange = range;
    }

    private void start(ValueAnimator anim) {
        if (animator != null) {
            animator.cancel();
        }
        AnimationEndListener end = new AnimationEndListener();
        end.owner = this;
        anim.addListener(end);
        anim.setDuration(300L);
        animator = anim;
        anim.start();
    }

    /** The running animation ended. */
    void finish() {
        animator = null;
        invalidate();
    }
}
