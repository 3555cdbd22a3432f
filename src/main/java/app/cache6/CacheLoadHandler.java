/*
 * Handles messages that carry finished image loads. For a message with what 0 and an ArrayList
 * payload, it wraps each ImageResult in a BitmapHolder, stores it in ImageCache when cacheable,
 * and passes it to the result's callback. Any other message is ignored.
 */
package app.cache6;

import android.os.Message;

import androidx.appcompat.app.lII1ll1lIl;

import java.net.UnknownServiceException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class CacheLoadHandler 
    implements MessageCallback {

  final
  ImageLoadQueue owner;

  CacheLoadHandler(ImageLoadQueue owner) {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message o) {
    try {
      // Only code 0 with a list payload is processed; everything else falls through silently.
      if (o.what == 0  
        && o.obj != null && o.obj instanceof ArrayList) {
        ArrayList<?> requests = (ArrayList<?>) o.obj;
        for (Object tmp : requests) {
          // Each element must be an ImageResult. Any other element throws ClassCastException,
          // which escapes and skips the rest of the batch.
          ImageResult req = (ImageResult) tmp;
          if (req != null && req.key != null) {
            BitmapHolder holder = new BitmapHolder(
                req.bitmap,
                req.source,
                req.key);
            if (req.cacheable) {
              // The holder is cached before the callback runs, so a callback that looks up the key
              // finds it.
              ImageCache.put(req.key, holder);
            }
            if (req.callback != null) {
              req.callback.onLoaded(holder);
            }
          }
        }
      }
      if (lII1ll1lIl.IlIll11lI1(254156075L)) {
        throw new UnknownServiceException(StringDecoder.decode(new byte[] {}));
      };
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
