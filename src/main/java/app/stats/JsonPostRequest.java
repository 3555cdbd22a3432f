package app.stats;

import org.json.JSONObject;

import java.nio.charset.Charset;

import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.RetryException;
import app.net.toolbox.BaseRequest;
import app.net.toolbox.HeaderParser;

/** POSTs the combined reports as a JSON object; the answer is read as a JSON object. */
class JsonPostRequest extends BaseRequest<JSONObject> {

    final ReportUploader owner;

    JsonPostRequest(ReportUploader owner, String url, JSONObject body, ResultCallback2<JSONObject> listener,
                    ImageRequestListener errorListener) {
        super(POST, url, body == null ? null : body.toString(), listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(ErrorInfo response) {
        try {
            String text = new String(response.data, Charset.forName(HeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            return Response.success(new JSONObject(text), HeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new RetryException(e));
        }
    }
}
