/*
 * Handles a successful JSON request by casting the response to JSONObject and running the parser
 * on it. It delivers the parsed value as a success, or failure code 2 when the parser returns null
 * or throws any Exception.
 */
package app.cache.loader2;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.l1II111l1I;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import org.json.JSONObject;

class JsonResponseHandler implements ResultCallback2 {
    /**
     * Raw type, so the parsed value reaches the listener as a plain Object.
     */
    final JsonParser parser;
    final JsonCallback2 listener;

    JsonResponseHandler(JsonParser<?> parser, JsonCallback2 listener) {
        this.parser = parser;
        this.listener = listener;
    }

    @Override
    public void onResult(Object response) {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7389)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The cast happens outside parseAndDeliver's catch, so a non-JSONObject response
            // throws ClassCastException instead of reporting failure.
            parseAndDeliver((JSONObject) response);
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 236131063L)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void parseAndDeliver(JSONObject response) {
        try {
            Object r = parser.parse(response);
            if (r == null) {
                // The same code 2 is used for a null result and a thrown exception, so the
                // listener cannot tell them apart.
                listener.onFailure(null, 2, null);
            } else {
                listener.onSuccess(null, r);
            }
        } catch (Exception e) {
            listener.onFailure(null, 2, null);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
