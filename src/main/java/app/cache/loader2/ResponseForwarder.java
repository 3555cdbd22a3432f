/*
 * Turns request errors into a failure call on the JsonCallback2. The RetryException is dropped, so
 * onFailure always gets null, 0 and null.
 */
package app.cache.loader2;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ResponseForwarder implements ImageRequestListener {

    final JsonCallback2 listener;

    ResponseForwarder(JsonCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(RetryException error) {
        try {
            if (lllIlllll1_2.I1I1l1IlII(224971465L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // The listener must be non-null here, or this throws NullPointerException.
            listener.onFailure(null,0,null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without declaring it.
        throw (T) thrown;
    }

}
