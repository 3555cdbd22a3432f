/*
 * Runnable that tells the owning layout's list view to finish its loading state. Throwables raised
 * inside run leave unchanged through the generic rethrow helper.
 */
package app.ads.loader2;

import androidx.core.widget.lIIlI1ll1I;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class FinishTask implements Runnable {
   final LoadMoreListLayout owner;

   FinishTask(LoadMoreListLayout owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      try {
         if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2110)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
         }
         // The layout may have no list view, so a null list view makes the task do nothing.
         if (this.owner.listView != null) {
            this.owner.listView.finishLoading();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
