/*
 * Resets the flags of an AnimatedHost when an Animator ends and tells the host's callback.
 * animating is cleared before the callback runs, so the callback sees the host as no longer
 * animating, while animationPending is cleared only after it returns; if the callback throws,
 * animationPending stays set.
 */
package app.ui.widget3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.security.cert.CertStoreException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class AnimationEndListener2 extends AnimatorListenerAdapter {
   final AnimatedHost owner;

   AnimationEndListener2(final AnimatedHost owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(final Animator animator) {
      try {
         this.owner.animating = false;
         this.owner.animationCallback.onAnimationFinished();
         this.owner.animationPending = false;
         if (lI1l1lIlIl.Il1I11IIlI(9329)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
