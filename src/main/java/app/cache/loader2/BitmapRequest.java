/*
 * Defines a bitmap request with a settable priority and a BackoffPolicy retry policy set in the
 * constructor. Its response parsing gives the cached entry ttl and softTtl of Long.MAX_VALUE
 * whenever neverExpire is true and an entry exists. In that case the cache entry never reaches
 * either expiry time.
 */
package app.cache.loader2;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;


import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageScaleType;
import app.net.dispatch.BackoffPolicy;

public class BitmapRequest extends app.net.image.BitmapRequest {

    /**
     * Initialised to true with no setter in this class, so every parsed response with a cache
     * entry gets both TTLs pinned.
     */
    private boolean neverExpire = true;

    /**
     * Returned by getPriority and set through setPriority; DEFAULT applies until setPriority is
     * called.
     */
    private ImageScaleType priority = ImageScaleType.DEFAULT;

    public BitmapRequest(String url, ResultCallback2<Bitmap> listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageRequestListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
        setRetryPolicy(new BackoffPolicy(30000, 2, 2f));
    }

    public void setPriority(ImageScaleType priority) {
        this.priority = priority;
    }

    @Override
    public ImageScaleType getPriority() {
        try {
            ImageScaleType priority = this.priority;
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return priority;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(ErrorInfo response) {
        Response<Bitmap> ret = super.parseNetworkResponse(response);
        // When parsing yields no response or no cache entry, the result is returned unchanged.
        if (neverExpire && ret != null && ret.cacheEntry != null) {
            ret.cacheEntry.ttl = Long.MAX_VALUE;
            ret.cacheEntry.softTtl = Long.MAX_VALUE;
        }
        return ret;
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
