/*
 * Runnable that, when run, calls the owner's callback through handle with null arguments and -1 as
 * the code. Any throwable raised inside run, checked or not, leaves unchanged through the generic
 * rethrow helper.
 */
package app.ads.loader2;

import androidx.core.widget.lIIlI1ll1I;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class ConsentDispatchTask implements Runnable {
   final ConsentCallback owner;

   ConsentDispatchTask(ConsentCallback owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      try {
         if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4664)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
         }
         this.owner.callback.handle(null, -1, null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
