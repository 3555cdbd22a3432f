/*
 * Runnable that ends a banner's animation. It reads the banner's controller, sets full progress
 * with the finished state, and then applies the banner's pending target if the hasPendingTarget
 * flag is set.
 */
package app.onboarding.ui;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.constraintlayout.widget.ConstraintLayoutGuard;

import util.strings.text.StringDecoder;

class AnimationEndRunnable implements Runnable {
   final BannerView2 view;

   AnimationEndRunnable(BannerView2 view) {
      this.view = view;
   }

   public void run() {
      if (ConstraintLayoutCheck.isInvalidState(StringDecoder.decode(new byte[]{}), 787349844L)) {
         throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
      }
      // With no controller, nothing is reported and the pending target is not applied on this run.
      if (view.controller != null) {
         view.controller.updateProgress(1.0F, AnimationState.FINISHED);
         if (view.hasPendingTarget) {
            view.controller.applyTarget(view.pendingTarget);
         }
      }
      if (ConstraintLayoutGuard.shouldFail(186796224L)) {
         throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
      }

   }
}
