/*
 * Animator listener that, when an animation ends, drops the owner's fade-in animator reference and
 * clears its animating flag.
 */
package app.onboarding.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorClearListener extends AnimatorListenerAdapter {
   final CircleProgress owner;

   AnimatorClearListener(CircleProgress owner) {
      this.owner = owner;
   }

   public void onAnimationEnd(Animator animation) {
      owner.fadeInAnimator = null;
      owner.animating = false;
   }
}
