/*
 * Runnable that hides the overlay of the handler's activity by calling show(false), and does
 * nothing when that activity has no overlay.
 */
package com.king.launcher;

import androidx.appcompat.app.IIIIlIll1l;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class DelayedDismissRunnable implements Runnable {
   final DelayedActionHandler owner;

   DelayedDismissRunnable(DelayedActionHandler handler) {
      this.owner = handler;
   }

   public void run() {
      try {
         if (IIIIlIll1l.lIIllII1l1(2625)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
         }
         if (this.owner.activity.overlay != null) {
            this.owner.activity.overlay.show(false);
         }
      } catch (Throwable error) {
         // The generic type of rethrowUnchecked is erased, so its cast has no effect at runtime
         // and the caught throwable leaves run() unchanged.
         throw rethrowUnchecked(error);
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
