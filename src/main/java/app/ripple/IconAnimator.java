package app.ripple;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Plays the guide icon's hint once: it fades in shrinking to its size, holds, then fades out while it
 * rises by up to maxDistance pixels (FadeAnimListener draws each step).
 */
class IconAnimator {
    final View icon;
    final Interpolator interpolator = new DecelerateInterpolator();
    private final int maxDistance;
    private ValueAnimator animator;

    IconAnimator(View icon, int maxDistance) {
        this.icon = icon;
        this.maxDistance = maxDistance;
    }

    /** Starts the hint on the icon's next frame. */
    void start() {
        icon.post(new InvokeTask(this));
    }

    void runAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(2000L);
        animator.addUpdateListener(new FadeAnimListener(this, maxDistance));
        animator.start();
    }

    void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
