package ring.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Keeps one ripple circle of a {@link RippleLayout} going: while the layout runs, each ended ripple starts again. */
class RippleAnimatorListener extends AnimatorListenerAdapter {
    final RippleLayout owner;
    final RippleCircle ring;
    private boolean cancelled;

    RippleAnimatorListener(RippleLayout owner, RippleCircle ring) {
        this.owner = owner;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
        ring.setRadius(owner.minRadius);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.running && !cancelled) {
            animation.setStartDelay(0);
            animation.start();
        } else {
            ring.setRingAlpha(0f);
            ring.invalidate();
        }
    }
}
