/*
 * Adapts an animator's end callback to a Runnable. When the animation ends, endAction runs, and
 * anything it throws, checked or not, is passed on unchanged.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lI1l1lIlIl;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class AnimationEndListener extends AnimatorListenerAdapter {
   AnimationEndListener(AnimatorHost owner, Runnable endAction) {
      this.owner = owner;
      this.endAction = endAction;
   }
   final Runnable endAction;
   final AnimatorHost owner;

   @Override
   public void onAnimationEnd(Animator animator) {
      try {
         if (lI1l1lIlIl.Il1I1IIll1(254781079L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
         }
         // endAction runs only on the end callback, not on start or repeat, because those adapter
         // methods are not overridden.
         this.endAction.run();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
