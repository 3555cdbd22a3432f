/*
 * Hands a loaded bitmap to the callback held by a BitmapLoadTask, packaged as a Runnable so the
 * delivery can be posted and run later. The target and the bitmap are fixed at construction, and
 * any exception raised by the callback leaves run unchanged through sneakyThrow.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l11IIl1l11;

import java.net.BindException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class BitmapDeliveryTask implements Runnable {
    final BitmapLoadTask target;
    final Bitmap bitmap;

    BitmapDeliveryTask(BitmapLoadTask target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            if (l11IIl1l11.lI1Il1I1ll(StringDecoder.decode(new byte[]{})))
                throw new BindException(StringDecoder.decode(new byte[]{}));
            // The stored bitmap goes straight to the target's callback without any check, so a
            // null bitmap is forwarded as is.
            this.target.callback.onBitmapLoaded(this.bitmap);
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 3051))
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original exception, checked or not, leaves run without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
