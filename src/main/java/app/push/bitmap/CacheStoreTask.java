/*
 * Main-thread task that stores a notification item and its bitmap in the push manager's cache.
 * PushManager.deliver builds it for localized items, whose text and image come from app resources.
 * Storing is skipped while the manager is suspended.
 */
package app.push.bitmap;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class CacheStoreTask implements Runnable {
    final PushManager manager;
    final NotificationItem item;
    final Bitmap bitmap;

    CacheStoreTask(PushManager manager, NotificationItem item, Bitmap bitmap) {
        this.manager = manager;
        this.item = item;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 161616957L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (!manager.suspended) {
                try {
                    manager.cache.store(item, bitmap);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                catch(Error e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner try, checked exceptions included, leaves run
            // through sneakyThrow, because Runnable.run declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
