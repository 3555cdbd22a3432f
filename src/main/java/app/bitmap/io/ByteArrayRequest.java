package app.bitmap.io;

import app.net.dispatch.BackoffPolicy;
import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.BitmapBytes;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.toolbox.HeaderParser;

/**
 * A download of a url's bytes for {@link ImageLoader#request}: the bytes go to the listener, and a cached response
 * stays fresh for maxAgeMs.
 */
class ByteArrayRequest extends BaseLoadTask<byte[]> {

    private final ResultCallback2<byte[]> listener;
    final long maxAgeMs;

    ByteArrayRequest(int method, String url, long maxAgeMs, ResultCallback2<byte[]> listener,
                     ImageRequestListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.maxAgeMs = maxAgeMs;
    }

    /** Whether a failed download is tried again (once) before the error is told. */
    public void setShouldRetry(boolean shouldRetry) {
        setRetryPolicy(new BackoffPolicy(BackoffPolicy.DEFAULT_TIMEOUT_MS,
                shouldRetry ? BackoffPolicy.DEFAULT_MAX_RETRIES : 0, BackoffPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(ErrorInfo response) {
        BitmapBytes entry = HeaderParser.parseCacheHeaders(response);
        if (entry != null) {
            long now = System.currentTimeMillis();
            long expiry = maxAgeMs > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + maxAgeMs;
            entry.softTtl = expiry;
            entry.ttl = expiry;
        }
        return Response.success(response.data, entry);
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResult((byte[]) response);
    }
}
