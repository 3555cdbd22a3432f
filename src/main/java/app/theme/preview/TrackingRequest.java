/*
 * Form request tied to a cached page. It sends the page's id and one of two decoded values, picked
 * by the secure flag given to the constructor.
 */
package app.theme.preview;

import app.net.request.FormRequest;

import androidx.collection.ArrayMap;

import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.ResultCallback2;

class TrackingRequest extends FormRequest {
    final Store owner;
    final CachedPage data;
    final boolean secure;

    TrackingRequest(Store store, int method, String url, ResultCallback2 listener, ImageRequestListener errorListener, CachedPage data, boolean secure) {
        super(method, url, listener, errorListener);
        this.owner = store;
        this.data = data;
        this.secure = secure;
    }

    @Override
    protected Map<String, String> getParams() throws RequestException {
        // An ArrayMap is used for the form parameters; these are body fields, whatever the
        // variable's name says.
        Map<String, String> headers = new ArrayMap<>();
        headers.put(StringDecoder.decode(new byte[]{}), "" + data.getId());
        // secure true sends the first decoded value and false sends the second; the key is the
        // same in both cases.
        headers.put(StringDecoder.decode(new byte[]{}), secure ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        return headers;
    }
}
