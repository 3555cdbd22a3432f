/*
 * Animates a ripple ring on each ValueAnimator update. As the animated fraction goes from 0 to 1,
 * the radius grows linearly from minRadius to maxRadius and the stroke width shrinks from
 * strokeWidth toward the owner's alpha. When the owner's running flag is cleared, the animator is
 * cancelled at the next update.
 */
package ring.widget.anim;

import android.animation.ValueAnimator;
import android.graphics.Color;

class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleLayout owner;
    final ValueAnimator animator;
    final RippleCircle ring;

    RingUpdateListener(RippleLayout owner, ValueAnimator animator, RippleCircle rippleCircle) {
        this.owner = owner;
        this.animator = animator;
        this.ring = rippleCircle;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!owner.running) {
            animator.cancel();
            return;
        }

        float scale = valueAnimator.getAnimatedFraction();

        float radius = owner.minRadius + scale * (owner.maxRadius - owner.minRadius);
        float width = owner.strokeWidth - scale * (owner.strokeWidth - owner.alpha);

        this.ring.setRadius(radius);
        this.ring.setStrokeWidth(width);

        float a1 = scale * 25;

        // a1 reaches 0.5 once the fraction is 0.02. Before that, the ring's alpha ramps with a1.
        // After that, the color alpha is 255 times the smaller of 0.5 and one minus the fraction,
        // so a fraction of 0.8 gives 51.
        if (a1 >= 0.5F) {
            // fade the ring out towards the end of the animation
            scale = 1 - scale > 0.5F ? 0.5F : (1 - scale);
            int a = (int) (255 * scale);

            this.ring.setAlpha(0.5F);
            this.ring.setColor(Color.argb(a, Color.red(owner.color), Color.green(owner.color), Color.blue(owner.color)));

        } else {
            this.ring.setAlpha(a1);
            this.ring.setColor(owner.color);
        }

        this.ring.invalidate();

    }

}
