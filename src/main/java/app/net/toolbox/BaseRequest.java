package app.net.toolbox;

import java.io.UnsupportedEncodingException;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.CacheLogger;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;

/** A request whose body is a JSON text and whose answer is parsed into T by the subclass. */
public abstract class BaseRequest<T> extends BaseLoadTask<T> {

    protected static final String PROTOCOL_CHARSET = "utf-8";
    private static final String PROTOCOL_CONTENT_TYPE = "application/json; charset=" + PROTOCOL_CHARSET;

    private final Object lock = new Object();
    private ResultCallback2<T> listener;
    private final String requestBody;

    public BaseRequest(int method, String url, String requestBody, ResultCallback2<T> listener, ImageRequestListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(Object response) {
        ResultCallback2<T> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResult((T) response);
        }
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    protected byte[] getBody() {
        try {
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            CacheLogger.warn("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, PROTOCOL_CHARSET);
            return null;
        }
    }
}
