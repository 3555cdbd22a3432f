package com.king.launcher;

import androidx.appcompat.app.lll1I1lIlI;

import com.sys.gl.widget.GLFrameLayout;

import app.ads.loader2.OverlayManager;
import app.ads.loader2.ParticleView;
import app.ads.loader2.SwipeGLView;

import util.strings.text.StringDecoder;

/**
 * Applies a page change to the owning activity. It refreshes the screen controller, then adds or
 * removes a full-screen SwipeGLView depending on whether the page name is in ParticleView.names.
 * Finally it notifies the overlay manager and both page listeners with the name.
 */
class PageStateUpdater implements Runnable {
   final String pageName;
   final LauncherActivity2 owner;

   PageStateUpdater(LauncherActivity2 owner, String pageName) {
      this.owner = owner;
      this.pageName = pageName;
   }

   @Override
   public void run() {
      if(this.owner.screenController != null) {
         this.owner.screenController.refreshState();
      }

      if(this.owner.swipeView == null) {
         // A view is created only when none exists, the page is listed, and the root layout is
         // present.
         if(ParticleView.names.contains(this.pageName) && this.owner.rootLayout != null) {
            this.owner.swipeView = new SwipeGLView(this.owner.rootLayout.getContext());

            int i;
            // Inserts at index 1 when the root already has children, placing the view just above
            // the first child. An empty root gets it at index 0.
            if(this.owner.rootLayout.getChildCount() > 0) {
               i = 1;
            } else {
               i = 0;
            }

            this.owner.rootLayout.addView(this.owner.swipeView, i, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.MATCH_PARENT));
            this.owner.swipeView.updateForPackage(this.pageName);
         }
      } else if(!ParticleView.names.contains(this.pageName)) {
         this.owner.swipeView.updateForPackage(this.pageName);
         if(this.owner.rootLayout != null) {
            this.owner.rootLayout.removeView(this.owner.swipeView);
         }

         this.owner.swipeView = null;
      }

      // These notifications run after whichever view change happened, on every run.
      OverlayManager.getInstance().onScreenChanged(this.pageName);
      if(this.owner.pageListener != null) {
         this.owner.pageListener.onPageChanged(this.pageName);
      }

      if(this.owner.secondaryPageListener != null) {
         this.owner.secondaryPageListener.onPageChanged(this.pageName);
      }

      if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
         throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
      }
   }
}
