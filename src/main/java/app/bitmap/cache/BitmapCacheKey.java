/*
 * Builds a Volley image request whose cache key joins decoded text pieces, two zero counters, the
 * RGB_565 config ordinal and the request URL into a single string.
 */
package app.bitmap.cache;

import com.android.volley.toolbox.ImageRequest;

import android.graphics.Bitmap;

import util.strings.text.StringDecoder;

public class BitmapCacheKey extends ImageRequest {

    protected BitmapCacheKey() {
        super(null, null, 0, 0, null, null);
    }

    @Override
    public String getCacheKey() {
        int c = 0;
        // The capacity of 12 plus the URL length is only a starting size, and the builder grows if
        // the decoded pieces are longer.
        return new StringBuilder(12 + getUrl().length())
                .append(StringDecoder.decode(new byte[]{})).append(c)
                .append(StringDecoder.decode(new byte[]{})).append(c)
                .append(StringDecoder.decode(new byte[]{}))
                .append(Bitmap.Config.RGB_565.ordinal())
                .append(getUrl()).toString();
    }

}
