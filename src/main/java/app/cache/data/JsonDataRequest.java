/*
 * Sends a network request whose response body is decoded into a JSONObject. The constructor passes
 * 0 and null as the first and third arguments to BaseRequest, along with the success and error
 * listeners. parseNetworkResponse turns the raw bytes and headers of an ErrorInfo into a
 * successful Response that carries cache metadata. When the charset or the JSON is rejected, it
 * returns an error Response instead.
 */
package app.cache.data;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;

import app.net.toolbox.HeaderParser;
import app.net.toolbox.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataRequest extends BaseRequest {

    public JsonDataRequest(String url, ResultCallback2 lis, ImageRequestListener errorListener) {
        super(0, url, null, lis, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(ErrorInfo response) {
        try {
            if (l1Illll1ll.IlIll1III1(183430702L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // The charset named in the response headers decides how the bytes become text.
                String jsonString = new String(response.data, HeaderParser.parseCharset(response.headers));
                // The cache entry returned with the JSONObject is derived from the headers of the
                // same response.
                return Response.success(new JSONObject(jsonString), HeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Both failure kinds become an error Response wrapped in ErrorWrapper rather than
                // a thrown exception.
                return Response.error(new ErrorWrapper(e));
            } catch (JSONException je) {
                je.printStackTrace();
                return Response.error(new ErrorWrapper(je));
            }
        } catch (Throwable t) {
            // Any other Throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat this throw as unchecked, although the
        // original object is thrown at run time. The return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
