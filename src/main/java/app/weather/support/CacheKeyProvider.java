/*
 * Goes through LocationManager2.getInstance(), its location source and that source's config to
 * read the key.
 */
package app.weather.support;

import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lIIl1Il1I1;

import java.net.UnknownHostException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

/**
 * Returns the cache key of the active location source, or an empty string if it has none.
 */
public class CacheKeyProvider {

    public static String getCacheKey() throws UnknownHostException, KeyManagementException {
        if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 231354473L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        // No value is cached here, so each call walks the whole chain again.
        String cacheKey = LocationManager2.getInstance().getLocationSource().getConfig().getKey();
        if (!TextUtils.isEmpty(cacheKey)) {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6067)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return cacheKey;
        }
        // TextUtils.isEmpty is true for null as well as "", so a null key also ends here and the
        // caller never receives null.
        return "";
    }
}
