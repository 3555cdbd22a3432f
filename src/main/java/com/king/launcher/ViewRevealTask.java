/*
 * Makes a Hotseat view visible and then runs an optional completion action. This order means the
 * action already sees the view shown. The view and the action may each be null and are skipped
 * independently. Any Throwable passes out unchanged through sneakyThrow.
 */
package com.king.launcher;

import androidx.arch.core.internal.ArchGuard;
import androidx.constraintlayout.widget.ConstraintStateGuard;

import com.sys.gl.view.GLView;

import java.security.KeyStoreException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class ViewRevealTask implements Runnable {
   final Runnable onDone;
   final GLView view;
   final Hotseat owner;

   ViewRevealTask(final Hotseat hotseat, final GLView targetView, final Runnable doneAction) {
      this.owner = hotseat;
      this.view = targetView;
      this.onDone = doneAction;
   }

   @Override
   public void run() {
      try {
         if (ConstraintStateGuard.isSet(248876869L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
         }
         GLView currentView = this.view;
         if (currentView != null) {
            // A null view is skipped, and the completion action still runs.
            currentView.setVisibility(GLView.VISIBLE);
         }

         Runnable callback = this.onDone;
         if (callback != null) {
            // The action runs on the same thread inside the try, so an exception it throws is
            // rethrown unchanged and the guard check after it is skipped.
            callback.run();
         }
         if (ArchGuard.matches(StringDecoder.decode(new byte[]{}), 278995977L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
