package app.net.request;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.toolbox.BaseRequest;
import app.net.toolbox.HeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON request: GETs the url, or POSTs the body when one is given, and delivers the JSONObject the server answers. */
public class ImageRequest extends BaseRequest<JSONObject> {

    private final Map<String, String> headers;

    public ImageRequest(String url, JSONObject body, ResultCallback2<JSONObject> listener, ImageRequestListener errorListener) {
        this(url, null, body, listener, errorListener);
    }

    public ImageRequest(String url, Map<String, String> headers, JSONObject body, ResultCallback2<JSONObject> listener,
            ImageRequestListener errorListener) {
        super(body == null ? GET : POST, url, body == null ? null : body.toString(), listener, errorListener);
        this.headers = headers;
    }

    @Override
    protected Map<String, String> getHeaders() throws RequestException {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(ErrorInfo response) {
        try {
            String json = new String(response.data, HeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ErrorWrapper(e));
        }
    }
}
