/*
 * Runnable that clears an ItemLoader's mIsLoading flag, ending its busy state whenever the task is
 * run. It only writes the flag, so whoever posts it decides when loading counts as finished.
 */
package app.ads2;

import androidx.collection.util.core.lIIl11IIlI;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class LoadingResetTask implements Runnable {
   final ItemLoader loader;

   LoadingResetTask(final ItemLoader loader) {
      this.loader = loader;
   }

   @Override
   public void run() {
      try {
         loader.mIsLoading = false;

         if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 0x2C047B65L))
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
      }
      catch (final Throwable t) {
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
