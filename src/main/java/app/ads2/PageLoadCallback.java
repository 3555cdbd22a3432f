/*
 * Overlay listener tied to one load run of an ItemLoader. It keeps that run's requestId and
 * ignores scene changes and releases once owner.lastLoadTime has moved on. In the current run, a
 * scene change stops loading. A release hands control back to the loader to load the current item
 * with the same clearCache and forceRefresh flags. setHost only inspects the host it receives and
 * changes no loader state.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

import util.strings.text.StringDecoder;

class PageLoadCallback implements OverlayListener {
   final ItemLoader owner;
   boolean clearCache;
   /**
    * Identity of the load run; it becomes stale once the owner starts a newer run and updates
    * lastLoadTime.
    */
   long requestId;
   boolean forceRefresh;

   public PageLoadCallback(ItemLoader owner, boolean clearCache,
            long requestId, boolean forceRefresh) {
      this.owner = owner;
      this.clearCache = clearCache;
      this.requestId = requestId;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public void setHost(final OverlayHost item) {
      try {
         if (Ill11l1I1I.I1I1l1IlII(0x86B))
            throw new BindException(StringDecoder.decode(new byte[]{}));

         // A null host is accepted and simply skipped.
         if (item != null) {
            if (!TextUtils.isEmpty(item.getKey()))
               StringDecoder.decode(new byte[]{});

            if (lIIl11IIlI.lIIllII1l1(0xED0BC7FL))
               throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
         }
      }
      catch (final Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onSceneChanged(final int delay) {
      // Stale notifications return early so an older overlay cannot stop a newer run; for example,
      // requestId 100 against lastLoadTime 250 does nothing.
      if (requestId != owner.lastLoadTime)
         return;

      owner.stopLoading(clearCache);

      if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 0xD15))
         throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
   }

   /*
    * (non-Javadoc)
    * @see overlay.host.OverlayListener#release()
    */
   @Override
   public void release() throws FileNotFoundException,
         InvalidObjectException, UTFDataFormatException,
         NoSuchFieldException, BindException, MalformedURLException,
         SocketTimeoutException, CertificateException {
      if (requestId != owner.lastLoadTime)
         return;

      // Passes its own requestId back, which equals lastLoadTime at this point, so the next load
      // stays tied to the same run.
      owner.loadCurrent(requestId, clearCache, forceRefresh);
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
      throw (T) t;
   }

}
