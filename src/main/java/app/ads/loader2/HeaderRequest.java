/*
 * Form request that adds one header carrying the owner item's id as text, on top of what
 * FormRequest sends.
 */
package app.ads.loader2;

import app.net.request.FormRequest;

import androidx.appcompat.app.lII1ll1lIl;

import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.ResultCallback2;

class HeaderRequest extends FormRequest {

    final ListItem2 owner;

    HeaderRequest(int method, String url,
                  ResultCallback2 listener,
                  ImageRequestListener errorListener,
                  ListItem2 item) {
        // method, url and both listeners go unchanged to FormRequest, and the item is kept only to
        // build the header.
        super(method, url, listener, errorListener);
        this.owner = item;
    }

    @Override
    protected Map<String, String> getHeaders() throws RequestException {
        // A new map is built on each call, so the id is read from the owner every time the headers
        // are requested.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(StringDecoder.decode(new byte[]{}),
                "" + owner.getId());
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return headers;
    }
}
