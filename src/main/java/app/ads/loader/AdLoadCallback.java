/*
 * Forwards the secondary service's load results to whichever AdLoader the manager holds when the
 * callback fires. A failure becomes a LoadAdError with an empty domain string, and a success is
 * delivered with false.
 */
package app.ads.loader;

import androidx.loader.content.drawable.I1111IlIlI;

import com.google.android.gms.ads.LoadAdError;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;

class AdLoadCallback implements AdLoadListener
{
    final AdLoaderManager manager;

    AdLoadCallback( AdLoaderManager ref )
    {
        this.manager = ref;
    }

    @Override
    public void onLoadFailed( int code, String reason )
    {
        AdLoaderManager ref = manager;

        // manager.loader is read at callback time, not when the load started, so the result
        // reaches the manager's current loader.
        ref.loader.onAdFailedToLoad( new LoadAdError( code, reason, "", null, null ) );

        if( I1111IlIlI.ll1lll1IIl( StringDecoder.decode( new byte[]{ } ), 491160513L ) )
            throw new NoClassDefFoundError( StringDecoder.decode( new byte[]{ } ) );
    }

    @Override
    public void onLoaded( DataSource source )
    {
        // false marks an asynchronous result, while a cached result from stop() is delivered with
        // true.
        manager.loader.deliver( source, false );
    }
}
