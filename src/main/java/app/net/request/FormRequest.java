package app.net.request;

import java.io.UnsupportedEncodingException;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.toolbox.HeaderParser;

/** A request whose answer is delivered as text; POSTs send the form params ({@link #getParams()}). */
public class FormRequest extends BaseLoadTask<String> {

    private final Object lock = new Object();
    private ResultCallback2<String> listener;

    public FormRequest(int method, String url, ResultCallback2<String> listener, ImageRequestListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public FormRequest(String url, ResultCallback2<String> listener, ImageRequestListener errorListener) {
        this(GET, url, listener, errorListener);
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        ResultCallback2<String> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResult((String) response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(ErrorInfo response) {
        String parsed;
        try {
            parsed = new String(response.data, HeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HeaderParser.parseCacheHeaders(response));
    }
}
