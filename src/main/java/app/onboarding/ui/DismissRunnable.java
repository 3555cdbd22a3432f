/*
 * Dismisses a banner in a fixed order. It hides the banner, detaches it, notifies the dismiss
 * listener, then finishes the controller's progress and applies any pending target.
 */
package app.onboarding.ui;

import android.view.View;
import android.view.ViewGroup;

class DismissRunnable implements Runnable {
   final BannerView2 view;

   DismissRunnable(BannerView2 view) {
      this.view = view;
   }

   public void run() {
      view.setVisibility(View.GONE);
      // Removal is skipped for a banner with no parent. When a parent exists, it is cast to
      // ViewGroup.
      if (view.getParent() != null) {
         ((ViewGroup)view.getParent()).removeView(view);
      }

      if (view.dismissListener != null) {
         view.dismissListener.onDismissed();
      }
      if (view.controller != null) {
         view.controller.updateProgress(1.0F, AnimationState.FINISHED);
         if (view.hasPendingTarget) {
            view.controller.applyTarget(view.pendingTarget);
         }
      }

   }
}
