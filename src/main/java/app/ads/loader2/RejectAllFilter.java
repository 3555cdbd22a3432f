/*
 * Expiry policy that never treats a cached result as expired. isExpired returns false for every
 * input, null included, so cached entries stay usable whatever their age. Throwables from the
 * method are rethrown unchanged.
 */
package app.ads.loader2;

import java.net.UnknownServiceException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import app.cache.loader2.ExpiryPolicy;
import app.cache.loader2.CacheResult;

class RejectAllFilter implements ExpiryPolicy {
   /**
    * Stored at construction but not used by isExpired.
    */
   final ThemeDataManager owner;

   RejectAllFilter(ThemeDataManager owner) {
      this.owner = owner;
   }

   @Override
   public boolean isExpired(CacheResult result) {
      try {
         if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 504815592L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
         }
         return false;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
