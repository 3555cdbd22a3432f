/*
 * Network request for a raw byte array with caching turned off. It sends the map given as headers
 * through getParams. Data flows from parseNetworkResponse, which keeps the response headers and
 * wraps the body with cache metadata from HeaderParser, through deliverResponse to notifyListener,
 * which hands the bytes to the ResultCallback2. Errors go to the listener passed to the base
 * class.
 */
package app.ui.widget3;

import app.net.toolbox.HeaderParser;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.l11I11I11l;

import java.io.CharConversionException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.Response;

class TouchTracker extends BaseLoadTask<byte[]> {

    private final ResultCallback2<byte[]> listener;
    private Map<String, String> headers;

    TouchTracker(int method, String url,
                 ResultCallback2<byte[]> listener, ImageRequestListener errorListener, HashMap<String, String> headers) {
        super(method, url, errorListener);
        // Caching is switched off in the constructor, before the request can be dispatched.
        setShouldCache(false);
        this.listener = listener;
        this.headers = headers;
    }


    @Override
    protected Map<String, String> getParams() throws RequestException {
        // The header map serves as the request parameters and may be null if the caller passed
        // null.
        return headers;
    }


    protected void notifyListener(byte[] response) {
        try {
            if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 4597)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            listener.onResult(response);
            if (IlIIll1II1.IlIll11lI1(7636)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Package-visible and null until a response has been parsed.
     */
    Map<String, String> responseHeaders;

    @Override
    protected Response<byte[]> parseNetworkResponse(ErrorInfo response) {
        // The headers are captured here because only the body reaches the listener.
        this.responseHeaders = response.headers;
        return Response.success(response.data, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        // The cast relies on parseNetworkResponse having produced a byte[] result.
        notifyListener((byte[]) response);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
