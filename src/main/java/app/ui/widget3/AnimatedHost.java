package app.ui.widget3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that toggles between two states with an animation when tapped, and tells its listener when the
 * animation has finished.
 */
public class AnimatedHost extends FrameLayout {
    /** Told when the toggle animation ends. */
    public interface Listener {
        void onAnimationFinished();
    }

    Listener listener;
    Listener animationCallback;
    boolean animating;
    boolean animationFinished;
    boolean animationPending;
    private boolean checked;

    public AnimatedHost(Context context) {
        this(context, null);
    }

    public AnimatedHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OwnerClickListener(this));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        this.animationCallback = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    void toggle() {
        if (animating) {
            animationPending = true;
            return;
        }
        checked = !checked;
        animating = true;
        animationFinished = false;
        ValueAnimator animator = ValueAnimator.ofFloat(checked ? 0f : 1f, checked ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setAlpha(0.5f + 0.5f * (Float) a.getAnimatedValue()));
        Animator.AnimatorListener end = listener != null ? new AnimationEndListener(this) : new AnimationEndListener2(this);
        if (listener != null || animationCallback != null) {
            animator.addListener(end);
        } else {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    animationFinished = true;
                }
            });
        }
        animator.start();
    }
}
