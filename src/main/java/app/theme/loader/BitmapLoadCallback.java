/*
 * Caches each loaded bitmap in the owning ThemeDiyLoader's bitmapCache under the key as a
 * SoftReference, then hands the key and bitmap as a Pair to a ResultCallback that is held weakly.
 * Any throwable from onResult is rethrown unchecked through rethrow.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class BitmapLoadCallback implements ResultCallback2 {


    final ThemeDiyLoader cache;
    final String key;
    /**
     * Held weakly, so this callback does not keep the listener alive; once it is cleared the
     * bitmap is still cached but nobody is told.
     */
    final WeakReference callbackRef;


    BitmapLoadCallback( ThemeDiyLoader cache, String key, WeakReference callbackRef )
    {
        this.cache = cache;
        this.key = key;
        this.callbackRef = callbackRef;
    }

    @Override
    public void onResult( Object bitmap )
    {
        try
        {
            if ( lllIlllll1_2.I11IllI11l( StringDecoder.decode( new byte[]{} ), 319134191L ) )
            {
                throw new FileNotFoundException( StringDecoder.decode( new byte[]{} ) );
            }
            deliverBitmap( (Bitmap) bitmap );
        }
        catch ( Throwable throwable )
        {
            throw rethrow( throwable );
        }
    }

    public void deliverBitmap( Bitmap bitmap )
    {
        if ( bitmap == null )
        {
            // A null result is neither cached nor reported.
            return;
        }
        cache.bitmapCache.put( key, new SoftReference<>( bitmap ) );
        ResultCallback callback = (ResultCallback) callbackRef.get();

        if ( callback != null )
        {
            callback.onResult( Pair.create( key, bitmap ) );
        }
    }

    // 在不声明的情况下重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
