/*
 * Adapts a byte download to an rx Observable. When subscribed, it enqueues a ByteArrayRequest for
 * the url on the ImageLoader request queue of the cache's context and returns at once. The result
 * handler and the error forwarder both hold this object and the subscriber, so the bytes or the
 * failure reach the subscriber later, through the queue.
 */
package app.ui.widget3;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;

import java.net.NoRouteToHostException;
import java.security.AccessControlException;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

import app.bitmap.io.ImageLoader;
import app.net.request2.ByteArrayRequest;

import util.strings.text.StringDecoder;

class RequestSubscriber implements OnSubscribe {
   final String url;
   final ImageCache cache;

   RequestSubscriber(final ImageCache cache, final String url) {
      this.cache = cache;
      this.url = url;
   }

   @Override
   public void call(Object o) {
      if (III111I111.lIIllII1l1(3869)) {
         throw new AccessControlException(StringDecoder.decode(new byte[]{}));
      }
      // The cast is unchecked, so an argument that is not a Subscriber fails here with a
      // ClassCastException.
      Subscriber<? super byte[]> imagecallback = (Subscriber<? super byte[]>) o;
      this.requestBytes(imagecallback);
   }

   public void requestBytes(final Subscriber<? super byte[]> imagecallback) {
      try {
         if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}), 974710350L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
         }
         // Each subscription builds a separate request, so subscribing twice downloads the url
         // twice.
         final ByteArrayRequest byteArrayRequest2 = new ByteArrayRequest(0, this.url, null, new ByteArrayResultHandler(this, imagecallback), new ErrorForwarder(this, imagecallback));
         ImageLoader.getInstance(this.cache.context).getRequestQueue().add(byteArrayRequest2);
      } catch (Throwable undeclared$) {
         // Any throwable from building or enqueueing the request reaches the caller unchanged, and
         // a checked exception is not wrapped.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
