/*
 * When an animation run by the owning ChildAnimationTask ends, clears that task owner's animating
 * flag, then updates its children and requests a relayout.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener6 extends AnimatorListenerAdapter {
   final ChildAnimationTask owner;

   AnimationEndListener6(ChildAnimationTask task) {
      this.owner = task;
   }

   public void onAnimationEnd(Animator animator) {
      this.owner.owner.animating = false;
      this.owner.owner.updateChildren();
      this.owner.owner.requestRelayout();
   }
}
