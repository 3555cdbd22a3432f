/*
 * Form request for a ThemeDataManager that sends one parameter: the timestamp given at
 * construction, as a decimal string. The method, URL, result callback and image listener go
 * straight to FormRequest.
 */
package app.ads.loader2;

import app.net.request.FormRequest;

import androidx.collection.util.core.l1II1l11Il;

import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.ResultCallback2;

class ParamsRequest
        extends FormRequest {

    final ThemeDataManager outer;
    final long timestamp;

    ParamsRequest(ThemeDataManager outer, int method, String url, ResultCallback2 jsonCallback, ImageRequestListener listener, long timestamp) {
        super(method, url, jsonCallback, listener);
        this.outer = outer;
        this.timestamp = timestamp;
    }

    @Override
    protected Map<String, String> getParams() throws RequestException {
        if (l1II1l11Il.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 201222621L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        Map<String, String> params = new HashMap<>();
        // A new map is built on each call. The timestamp becomes text through concatenation, so
        // 1700 is sent as "1700".
        params.put(StringDecoder.decode(new byte[]{}), timestamp + "");
        return params;
    }
}
