/*
 * Reacts to ad lifecycle events on behalf of an IntegrityGuard. Closing an ad asks the guard to
 * check the device. Opening an ad schedules a ListenerNotifier, which later runs the guard's
 * completion callback. The controller field must be set before any event arrives, because both
 * handlers dereference it.
 */
package app.ads2;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;

import com.google.android.gms.ads.AdListener;
import com.sys.launcher.utils.BackgroundExecutor;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class AdStateListener extends AdListener {
   /**
    * Guard supplied by whoever registers this listener; it is not assigned in this class.
    */
   IntegrityGuard controller;

   /**
    * Called when an ad is loaded.
    */
   @Override
   public void onAdLoaded() {
      if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 0x13BE9AA1L))
         throw new SecurityException(StringDecoder.decode(new byte[]{}));
      super.onAdLoaded();
   }

   /**
    * Called when an ad is closed.
    */
   @Override
   public void onAdClosed() {
      controller.checkDevice();
   }

   /**
    * Called when an ad is opened.
    */
   @Override
   public void onAdOpened() {
      try {
         if (lI1l1lIIIl.III11I1II1(0x9E0F77CL))
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));

         // Posts the notifier with a delay of 200 (0xC8), so the completion callback runs after
         // the open event has returned rather than inside it.
         BackgroundExecutor.postDelayed(new ListenerNotifier(this), 0xC8L);

         super.onAdOpened();

         if (l1l1l11III.I111l1l1l1(0x107A6282L))
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
      }
      catch (final Throwable t) {
         // Any throwable from the block is rethrown as is; the generic throws T lets checked types
         // pass without a throws clause on onAdOpened.
         throw sneakyThrow(t);
      }
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
      throw (T) t;
   }
}
