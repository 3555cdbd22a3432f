/*
 * Form request that carries the time it was created with. Its body has two fields: the timestamp
 * as decimal text and a fixed decoded pair.
 */
package app.theme.preview;

import app.net.request.FormRequest;

import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.ResultCallback2;

class TimedRequest extends FormRequest {
    final DataFetcher owner;
    final long timestamp;

    TimedRequest(DataFetcher fetcher, int method, String url, ResultCallback2 listener, ImageRequestListener errorListener, long timestamp) {
        super(method, url, listener, errorListener);
        this.owner = fetcher;
        this.timestamp = timestamp;
    }

    @Override
    protected Map<String, String> getParams() throws RequestException {
        // Despite the variable's name, these are the form parameters that getParams returns for
        // the request body, not HTTP headers.
        Map<String, String> headers = new HashMap<>();
        // The timestamp is sent as plain decimal text, e.g. 1500 becomes "1500".
        headers.put(StringDecoder.decode(new byte[]{}), "" + this.timestamp);
        headers.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return headers;
    }
}
