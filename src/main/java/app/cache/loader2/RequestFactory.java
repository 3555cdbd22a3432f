/*
 * Builds an ImageRequest for a path and JSON body. JsonResponseHandler handles responses, using
 * the parser factory and the callback. ResponseForwarder handles errors. Both receive the same
 * callback. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.cache.loader2;

import app.net.request.ImageRequest;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.net.UnknownHostException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

public class RequestFactory {

    public static <T> ImageRequest create(String path, JSONObject body, JsonCallback2<T> callback, JsonParser<T> factory) {
        try {
            if (l1Illll1ll.I1I1l1IlII(207017113L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            // The callback serves both the success path and the error path, so it hears about
            // either outcome.
            ImageRequest request = new ImageRequest(path, body, new JsonResponseHandler(factory,callback),  new ResponseForwarder(callback));
            if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 410942977L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return request;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable leave unchanged without a throws clause.
        throw (T) thrown;
    }

}
