/*
 * Caches Typeface objects by asset path in a static Hashtable, so each path is created once per
 * process.
 */
package app.settings;

import android.content.Context;
import android.graphics.Typeface;

import androidx.arch.core.internal.Il1Ill1lII;

import java.util.Hashtable;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TypefaceCache {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface loadTypeface(Context context, String assetPath) {
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 919739739L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        // Holding the lock across check, create and store stops concurrent first calls from
        // creating duplicates.
        synchronized(cache)
        {
            // A null assetPath makes containsKey throw NullPointerException, outside the try.
            if (!cache.containsKey(assetPath))
            {
                try
                {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), assetPath);
                    cache.put(assetPath, t);
                }
                catch (Exception e)
                {
                    // Nothing is stored on failure, so a later call retries the load.
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }
}
