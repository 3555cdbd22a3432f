/*
 * Receives Android activity lifecycle callbacks and hands each destroyed activity, with its simple
 * class name, to the LeakWatcher singleton. The created, started and paused callbacks do nothing.
 * The resumed, stopped and save-state callbacks only run checks that may throw. Checked exceptions
 * from those checks are rethrown unchecked through sneakyThrow, so the callback signatures need no
 * throws clause.
 */
package app.perf.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   final LeakWatcher monitor;

   ActivityLifecycleListener(LeakWatcher monitor) {
      this.monitor = monitor;
   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   public void onActivityStarted(Activity activity) {
   }

   public void onActivityResumed(Activity activity) {
      try {
         if (lI1l1lIlIl.II1l11lII1(207114487L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         // The throw keyword lets the compiler see that this branch ends here, because sneakyThrow
         // throws before it could return.
         throw sneakyThrow(thrown);
      }
   }

   public void onActivityPaused(Activity activity) {
   }

   public void onActivityStopped(Activity activity) {
      try {
         if (I11IIlIll1.I1lIIlIl1l(883743905L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
         }
         if (Il1Ill1lII.III11I1II1(3727)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      try {
         if (lII111IIl1.lIIllII1l1(228000207L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void onActivityDestroyed(Activity activity) {
      // The leak report runs before the check below, so the activity reaches LeakWatcher even when
      // that check then throws.
      LeakWatcher.getInstance().onActivityDestroyed(activity, activity.getClass().getSimpleName());
      if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 347808373L)) {
         throw new CancellationException(StringDecoder.decode(new byte[]{}));
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of type erasure the cast to T is not checked at run time, so any Throwable,
      // checked or not, is rethrown as it is.
      throw (T) thrown;
   }
}
