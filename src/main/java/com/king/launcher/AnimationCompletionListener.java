/*
 * Links an animator's lifecycle back to a swipe gesture handler. When the settle animation ends or
 * is cancelled, it clears the handler's settling flag and resets its drag state to 0. On a normal
 * end it also hands off to one of two completion paths on the handler. The constructor captures
 * which path to take and the arguments that path needs, so each instance serves one animation run.
 */
package com.king.launcher;

import lombok.SneakyThrows;

import android.animation.Animator;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIlIllIllI;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class AnimationCompletionListener implements Animator.AnimatorListener {
   /**
    * When true, onAnimationEnd calls settle; otherwise it calls finishSettle, which also receives
    * animateFinish.
    */
   final boolean simpleFinish;
   final SettleCallback callback;
   final boolean open;
   final boolean animateFinish;
   final SwipeGestureHandler handler;

   AnimationCompletionListener(SwipeGestureHandler handler, boolean simpleFinish, boolean open, SettleCallback callback, boolean animateFinish) {
      this.handler = handler;
      this.simpleFinish = simpleFinish;
      this.open = open;
      this.callback = callback;
      this.animateFinish = animateFinish;
   }

   /**
    * A cancel only resets the handler's state, so this listener does not pass the callback on from
    * here.
    */
   public void onAnimationCancel(Animator animator) {
      this.handler.settling = false;
      this.handler.dragState = 0;
   }

   @SneakyThrows
   public void onAnimationEnd(Animator animator) {
      // State is reset before the completion call, so a new settle that settle or finishSettle
      // starts is not overwritten by this reset.
      this.handler.settling = false;
      this.handler.dragState = 0;
      if (this.simpleFinish) {
         this.handler.settle(this.open, this.callback);
      } else {
         this.handler.finishSettle(this.open, this.animateFinish, this.callback);
      }

      if (lIlIllIllI.I111l1l1l1(5596)) {
         throw sneakyThrow(new UnsupportedEncodingException(StringDecoder.decode(new byte[]{})));
      }
   }

   public void onAnimationRepeat(Animator animator) {
      if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 5234)) {
         throw sneakyThrow(new CertPathBuilderException(StringDecoder.decode(new byte[]{})));
      }
   }

   public void onAnimationStart(Animator animator) {
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
