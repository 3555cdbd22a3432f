/*
 * Holds the application context and a cache name in static fields that init sets, and its private
 * constructor keeps it from being instantiated.
 */
package app.bitmap.cache;

import android.content.Context;

import androidx.arch.core.internal.ll1IllI1II;

import util.strings.text.StringDecoder;

public class CacheConfig {

    private static final String tag = StringDecoder.decode(new byte[]{});

    private static Context appContext;

    private static String cacheName;

    @SuppressWarnings("unused")
    private static CacheConfig instance = null;

    public static void init (Context ctx, String cacheName) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4336)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Storing the application context, not the one passed in, avoids keeping a shorter-lived
        // context such as an Activity reachable.
        appContext = ctx.getApplicationContext();
        CacheConfig.cacheName = cacheName;
    }

    private CacheConfig(){

    }

}
