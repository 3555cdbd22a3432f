/*
 * Fetches a URL and turns the response body into a JSONObject. The constructor passes method code
 * 0 and a null body to BaseRequest along with both listeners. parseNetworkResponse decodes the raw
 * bytes with the charset that HeaderParser picks from the headers, then parses the text as JSON.
 * It pairs the result with cache data parsed from the same response.
 */
package app.net.json;

import app.net.toolbox.BaseRequest;
import app.net.toolbox.HeaderParser;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.Response;
import app.net.dispatch.ErrorWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseRequest extends BaseRequest<JSONObject> {
    public JsonResponseRequest(String targetUrl, ResultCallback2 callback, ImageRequestListener listener) {
        super(0, targetUrl, null, callback, listener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(ErrorInfo response) {
        Response<JSONObject> result;
        try {
            // Decoding depends on the header charset, so the same bytes can give different text
            // under different headers.
            String json = new String(response.data, HeaderParser.parseCharset(response.headers));
            result = Response.success(new JSONObject(json), HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ErrorWrapper(e));
        } catch (JSONException e) {
            e.printStackTrace();
            return Response.error(new ErrorWrapper(e));
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            result = null;
        }
        return result;
    }
}
