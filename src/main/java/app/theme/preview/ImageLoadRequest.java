/*
 * Bitmap request that loads an image from an ImageKey's URL and adds caching, priority and
 * analytics behaviour on top of BitmapRequest. The constructor sets a backoff retry policy.
 * parseNetworkResponse either returns a success with a null bitmap and only the parsed cache
 * headers, or delegates to the parent, then makes any cache entry never expire. parseNetworkError
 * logs a failure code before delegating, and addMarker uses marker names to time loads for preload
 * requests, which also get HIGH priority. A caller-set timestamp is stored and returned unchanged.
 */
package app.theme.preview;

import app.net.image.BitmapRequest;
import app.net.toolbox.HeaderParser;

import android.graphics.Bitmap;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

import app.net.dispatch.BackoffPolicy;
import app.net.dispatch.ConnectionError;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.RetryException;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ImageScaleType;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;

import app.analytics.events.Analytics;

public class ImageLoadRequest extends BitmapRequest {
    /**
     * Prefix that turns the long elapsed time into a String for logging.
     */
    private static final String EMPTY = "";
    /**
     * Holds a start timestamp after one marker and is then overwritten with elapsed milliseconds
     * after another, so what it means depends on which marker came last.
     */
    private long startTime;
    /**
     * Set from the constructor's preloadable flag; it raises priority and enables load-time
     * logging.
     */
    private boolean preloadOnly;
    private ImageKey source;
    /**
     * When true, the response is not decoded into a bitmap and only its cache headers are kept.
     */
    private boolean skipRemote;
    private long timestamp;

    public ImageLoadRequest(boolean preloadable, ImageKey source, ResultCallback2<Bitmap> callback, int maxWidth, int maxHeight, Bitmap.Config config, ImageRequestListener listener, boolean skipRemote) {
        // source.url is read before any field is set, so a null source throws here.
        super(source.url, callback, maxWidth, maxHeight, config, listener);
        setRetryPolicy(new BackoffPolicy(30000, 2, 2.0f));
        this.skipRemote = skipRemote;
        this.source = source;
        preloadOnly = preloadable;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(ErrorInfo error) {
        Response<Bitmap> response;
        try {
            if (skipRemote) {
                // A success with a null bitmap still carries cache headers, so the response can be
                // cached without decoding an image.
                response = Response.success(null, HeaderParser.parseCacheHeaders(error));
            } else {
                response = super.parseNetworkResponse(error);
            }

            // Cached entries never expire.
            if (response != null && response.cacheEntry != null) {
                // Both the hard and soft TTL are set to Long.MAX_VALUE, so neither limit can ever
                // be passed for this entry.
                response.cacheEntry.ttl = Long.MAX_VALUE;
                response.cacheEntry.softTtl = Long.MAX_VALUE;
            }
            return response;

        } catch (Exception e) {
            // Any exception while parsing or adjusting the cache entry becomes an error response
            // that wraps the original input, instead of propagating.
            response = Response.error(new ErrorWrapper(error));
        }
        return response;
    }

    @Override
    protected RetryException parseNetworkError(RetryException error) {
        if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The logged code is -1 for a ConnectionError, the response's status code when a response
        // exists, and 0 otherwise. Example: a 404 reply logs "404", while no reply that is not a
        // connection error logs "0".
        int errorCode = (error instanceof ConnectionError) ? -1 : (error.response != null ? error.response.statusCode : 0);
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), source.url, StringDecoder.decode(new byte[]{}), String.valueOf(errorCode));
        // Logging comes before delegating, so the event is recorded even if the parent's handling
        // throws.
        RetryException result = super.parseNetworkError(error);
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 811285860L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public void addMarker(String apiName) {
        super.addMarker(apiName);

        // Markers are told apart by comparing them with decoded names: one name is ignored, one
        // starts the clock and one stops it.
        if (!StringDecoder.decode(new byte[]{}).equals(apiName)) {
            if (StringDecoder.decode(new byte[]{}).equals(apiName)) {
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), source.url);
                // The start time is recorded for every request, but only preload requests turn it
                // into an elapsed value below.
                startTime = System.currentTimeMillis();
                return;

            } else if (StringDecoder.decode(new byte[]{}).equals(apiName) && preloadOnly) {
                // startTime is reused to hold the elapsed time: a start of 1000 and a now of 1450
                // leave 450, which is logged with the source position.
                startTime = System.currentTimeMillis() - startTime;
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(source.position), StringDecoder.decode(new byte[]{}), EMPTY + startTime);
            }
        }
    }

    @Override
    public ImageScaleType getPriority() {
        // Preload requests move up to HIGH; all others keep the parent's priority.
        return preloadOnly ? ImageScaleType.HIGH : super.getPriority();
    }

    public void setTimestamp(long time) {
        timestamp = time;
    }

    public long getTimestamp() {
        try {
            if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 691248666L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            long time = timestamp;
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 357552091L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return time;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the original throwable is rethrown as is, checked or not.
        throw (T) thrown;
    }
}
