package app.net.dispatch;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * One request of the request client: where it goes, how it is sent, how its response is parsed and to whom the
 * result is delivered. Subclasses parse the response ({@link #parseNetworkResponse}) and deliver the result
 * ({@link #deliverResponse}); errors go to the error listener given at construction.
 */
public abstract class BaseLoadTask<T> implements Comparable<BaseLoadTask<T>> {

    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int HEAD = 4;
    public static final int OPTIONS = 5;
    public static final int TRACE = 6;
    public static final int PATCH = 7;

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int method;
    private final String url;
    private final ImageRequestListener errorListener;
    private Integer sequence;
    private ImageLoader requestQueue;
    private boolean shouldCache = true;
    private volatile boolean canceled = false;
    private boolean responseDelivered = false;
    private BackoffPolicy retryPolicy;
    private BitmapBytes cacheEntry = null;
    private Object tag;

    public BaseLoadTask(int method, String url, ImageRequestListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
        setRetryPolicy(new BackoffPolicy());
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The key under which the response is cached: the url, prefixed by the method when not GET. */
    public String getCacheKey() {
        return method == GET ? url : method + "-" + url;
    }

    public BaseLoadTask<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public ImageRequestListener getErrorListener() {
        return errorListener;
    }

    public BaseLoadTask<?> setRetryPolicy(BackoffPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public BackoffPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public final BaseLoadTask<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    /** The host of the url, for logging. */
    public String getHost() {
        try {
            return url == null ? null : Uri.parse(url).getHost();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Marks an event in the request's life ("add-to-queue", "network-http-complete", ...). */
    public void addMarker(String tag) {
        CacheLogger.debug("%s: %s", tag, url);
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public ImageScaleType getPriority() {
        return ImageScaleType.DEFAULT;
    }

    /** Extra headers of the request. */
    protected Map<String, String> getHeaders() throws RequestException {
        return Collections.emptyMap();
    }

    /** Form params of a POST or PUT; sent url-encoded as the body when {@link #getBody()} is not overridden. */
    protected Map<String, String> getParams() throws RequestException {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The raw body to send; by default the url-encoded params, or null when there are none. */
    protected byte[] getBody() throws RequestException {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException("Request#getParams() or Request#getPostParams() returned a map containing a null key or value");
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /** Parses the raw response into the result; called on a worker thread. */
    protected abstract Response<T> parseNetworkResponse(ErrorInfo response);

    /** Lets a subclass turn a network error into a more precise one; called on a worker thread. */
    protected RetryException parseNetworkError(RetryException error) {
        return error;
    }

    /** Hands the parsed result to its listener; called on the main thread. */
    protected abstract void deliverResponse(Object response);

    /** Hands an error to the error listener; called on the main thread. */
    public void deliverError(RetryException error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    void setRequestQueue(ImageLoader requestQueue) {
        this.requestQueue = requestQueue;
    }

    void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final int getSequence() {
        if (sequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    void setCacheEntry(BitmapBytes entry) {
        this.cacheEntry = entry;
    }

    public BitmapBytes getCacheEntry() {
        return cacheEntry;
    }

    void markDelivered() {
        responseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    void finish(String tag) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        addMarker(tag);
    }

    @Override
    public int compareTo(BaseLoadTask<T> other) {
        ImageScaleType left = this.getPriority();
        ImageScaleType right = other.getPriority();
        return left == right ? this.sequence - other.sequence : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + getUrl() + " " + getPriority() + " " + sequence;
    }
}
