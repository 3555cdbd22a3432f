/*
 * Receives the outcome of one bitmap load for an ItemLoader and then advances or ends the loader's
 * run. Each callback carries the requestId of the run that created it and compares it with
 * owner.lastLoadTime, so results from a superseded run are dropped. A bitmap result queues the
 * item and asks the loader for the next one; an empty result stops loading.
 */
package app.ads2;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.I1l1IIl111;

import java.io.IOException;
import time.temporal.internal.I11I1ll1l1;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

class BitmapLoadCallback implements ResultSink {
   OverlayHost item;
   final ItemLoader owner;
   boolean  refreshOnly;
   /**
    * Identity of the load run this callback belongs to; matched against owner.lastLoadTime to tell
    * current callbacks from stale ones.
    */
   long     requestId;
   boolean  useCache;

   public BitmapLoadCallback(final ItemLoader owner, final OverlayHost item,
         final boolean refreshOnly, final long requestId, final boolean useCache) {
      this.owner = owner;
      this.item = item;
      this.refreshOnly = refreshOnly;
      this.requestId = requestId;
      this.useCache = useCache;
   }

   @Override
   public void onEmpty() {
      // A stale callback must not stop a newer run, so it returns without touching the loader.
      if (requestId != owner.lastLoadTime) {
         if (I11I1ll1l1.I1I1l1IlII(0xE7140AEL))
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
         return;
      }

      owner.stopLoading(refreshOnly);
   }

   @Override
   public void onResult(Bitmap bitmap) {
      try {
         // The item is queued before the staleness check, so a result from an older run still
         // lands in owner.queue.
         owner.queue.add(item);

         StringDecoder.decode(new byte[]{});
         if (useCache)
            StringDecoder.decode(new byte[]{});
         else if (refreshOnly)
            StringDecoder.decode(new byte[]{});
         else
            StringDecoder.decode(new byte[]{});

         if (requestId != owner.lastLoadTime) {
            if (I1l1IIl111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 0x94B))
               throw new IOException(StringDecoder.decode(new byte[]{}));
            return;
         }

         // Only the current run continues, and it passes refreshOnly on so the next load keeps the
         // same mode.
         owner.loadNextItem(refreshOnly);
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
