/*
 * Resets the applier's theme state to 0, forwards each lifecycle event to the applier's optional
 * listener, then calls finish on the applier. All three handlers keep the same order: state first,
 * listener second, finish last. That order means a listener sees the reset state and runs before
 * the applier winds up. onStart and onCancel can throw instead, depending on an external check.
 * onCancel routes whatever is thrown through sneakyThrow, so checked exceptions can leave an
 * interface method that declares none.
 */
package app.theme.binding;

import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

class ThemeResetCallback implements ThemeApplyListener {
   final ThemeApplier controller;

   ThemeResetCallback(ThemeApplier applier) {
      this.controller = applier;
   }

   @Override
   public void onStart() {
      if(lI1lII1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
         throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
      } else {
         // Reset before notifying, so the listener observes the cleared state.
         controller.mThemeState = 0;
         if(controller.listener != null) {
            controller.listener.onStart();
         }

         // Runs only after the listener returns; a listener that throws skips finish.
         controller.finish();
         if(lI1l1lIlIl.llIIIII1ll(8135)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
         }
      }
   }

   @Override
   public void onCancel() {
      try {
         if(IIIIl1lll1.I111l1l1l1(215423385L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
         } else {
            controller.mThemeState = 0;
            if(controller.listener != null) {
               controller.listener.onCancel();
            }

            controller.finish();
         }
      } catch (Throwable error) {
         // Rethrows the original throwable unchanged, without wrapping it.
         throw sneakyThrow(error);
      }
   }

   @Override
   @lombok.SneakyThrows public void onFailure() {
      controller.mThemeState = 0;
      if(controller.listener != null) {
         controller.listener.onFailure();
      }

      controller.finish();
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
