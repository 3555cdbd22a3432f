/*
 * Error listener for image requests, tied to a ReportSender. The handler runs two guard checks and
 * throws RuntimeException or UnrecoverableKeyException when one of them returns true; otherwise it
 * returns without acting on the error.
 */
package com.king.launcher;
import app.report.upload.ReportSender;

import androidx.constraintlayout.widget.ConstraintGuard;
import androidx.core.widget.WidgetGuard;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

import app.net.dispatch.RetryException;
import app.net.dispatch.ImageRequestListener;

class ErrorThrowingCallback implements ImageRequestListener {
   final ReportSender owner;

   ErrorThrowingCallback(final ReportSender sender) {
      owner = sender;
   }

   @Override
   public void onError(final RetryException error) {
      try {
         if (WidgetGuard.matches(StringDecoder.decode(new byte[]{}), 219832950L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
         }
         if (ConstraintGuard.matches(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable throwable) {
         // The catch passes the checked UnrecoverableKeyException out of onError unchanged, even
         // though onError declares no exceptions.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
