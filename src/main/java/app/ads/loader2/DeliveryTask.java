/*
 * A Runnable that, when run, hands one BitmapHolder to the dispatcher's binder with a null first
 * argument. Any throwable from that delivery, checked or not, leaves run unchanged through
 * rethrow.
 */
package app.ads.loader2;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;

import util.strings.text.StringDecoder;

class DeliveryTask implements Runnable {
    /**
     * The one request this task delivers; it is fixed at construction, so each task delivers
     * exactly one holder.
     */
    final BitmapHolder request;
    final ImageDispatcher dispatcher;

    DeliveryTask(ImageDispatcher dispatcher, BitmapHolder request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8118)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            dispatcher.binder.deliver(null, request);
            if (lI1l1lIlIl.IlIlllI1Il(402859469L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
