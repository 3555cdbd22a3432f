package app.ui.widget3;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;

import java.net.NoRouteToHostException;
import java.security.AccessControlException;

import app.stream.core.OnSubscribe;
import app.stream.core.ImageCallback;

import app.bitmap.io.ImageLoader;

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
      ImageCallback<? super byte[]> imagecallback = (ImageCallback<? super byte[]>) o;
      this.requestBytes(imagecallback);
   }

   public void requestBytes(final ImageCallback<? super byte[]> imagecallback) {
      try {
         if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}), 974710350L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
         }
         final ByteArrayRequest byteArrayRequest2 = new ByteArrayRequest(0, this.url, new ByteArrayResultHandler(this, imagecallback), new ErrorForwarder(this, imagecallback), null);
         ImageLoader.getInstance(this.cache.context).getRequestQueue().add(byteArrayRequest2);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
