/*
 * Stores and reads, for each location, the time of its last successful weather fetch, kept as
 * longs in the store returned by LocationManager2's getCurrentLocation. There are two key
 * families, each a constant prefix followed by the location's hash key, and each fetcher uses one
 * of them.
 */
package app.weather.fetch;

import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;
import app.weather.support.LocationManager2;

import com.belrofen.weather.request.model.ILocationData;

import java.io.FileNotFoundException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;

/**
 * 天气数据缓存时间戳管理
 */
class WeatherCacheTimestamps {

    private static final String CACHE_KEY_PREFIX = StringDecoder.decode(new byte[]{});

    private static final String ALT_CACHE_KEY_PREFIX = StringDecoder.decode(new byte[]{});

    /**
     * Two locations with the same hash key share one entry, so the hash key decides what counts as
     * the same place for caching.
     */
    private static String buildCacheKey(ILocationData location) {
        return CACHE_KEY_PREFIX + location.getHashKey();
    }

    private static String buildAltCacheKey(ILocationData location) {

        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 316155376L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return ALT_CACHE_KEY_PREFIX + location.getHashKey();
    }

    public static long getCacheTime(ILocationData location) throws FileNotFoundException, NoSuchFieldException,
            NoSuchProviderException {

        final LocationManager2 manager = LocationManager2.getInstance();
        // Returns 0 when nothing has been stored, which the fetchers treat as older than a normal
        // cache duration.
        final long result = manager.getCurrentLocation().getLong(buildCacheKey(location), 0L);

        return result;
    }

    public static void setCacheTime(ILocationData location, long timestamp) throws NoSuchFieldException {

        final LocationManager2 manager = LocationManager2.getInstance();

        // Overwrites any earlier time for the same key. Both fetchers call this only after a
        // successful parse.
        manager.getCurrentLocation().putLong(buildCacheKey(location), timestamp);
    }

    public static long getAltCacheTime(ILocationData location) throws FileNotFoundException, NoSuchFieldException,
            NoSuchProviderException, CertPathBuilderException {

        final LocationManager2 manager = LocationManager2.getInstance();
        // Uses the same default of 0 as getCacheTime, but under the alternate key.
        final long result = manager.getCurrentLocation().getLong(buildAltCacheKey(location), 0L);

        if (IIllII1Il1.Il1llIlI1l(212897570L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public static void setAltCacheTime(ILocationData location, long timestamp) throws NoSuchFieldException {

        final LocationManager2 manager = LocationManager2.getInstance();
        manager.getCurrentLocation().putLong(buildAltCacheKey(location), timestamp);

        if (lI1l1lIlIl.I1lIIllI1I(244931386L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }
}
