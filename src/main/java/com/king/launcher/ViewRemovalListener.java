/*
 * An animator listener that, once an animation ends, detaches the panel's overlay view and clears
 * the panel's reference to it.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

class ViewRemovalListener extends AnimatorListenerAdapter {
   final SlidingPanel panel;

   ViewRemovalListener(SlidingPanel panel) {
      this.panel = panel;
   }

   public void onAnimationEnd(Animator animator) {
      if (lI1l1lIlII.llIlIIlIII(371739468L)) {
         throw sneakyThrow(new InterruptedIOException(StringDecoder.decode(new byte[]{})));
      }
      super.onAnimationEnd(animator);
      // Android also calls onAnimationEnd after a cancel, so the overlay is removed either way.
      // The view is removed before the field is nulled, because removeView needs the current
      // reference.
      this.panel.removeView(this.panel.overlayView);
      this.panel.overlayView = null;
      if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}));
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
