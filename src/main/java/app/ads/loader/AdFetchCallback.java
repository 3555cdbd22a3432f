/*
 * Receives the primary service's asynchronous load result for one AdController and writes it into
 * that controller's fields. On failure it recomputes the controller's state from whatever ad it
 * still holds and reports the code through onProgress. On success it stores the ad, sets a
 * one-hour expiry and calls onEnabled(false), which the listener can tell apart from the
 * synchronous onEnabled(true).
 */
package app.ads.loader;

import app.log2.AppLog;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.security.DigestException;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;

class AdFetchCallback implements AdLoadListener
{
    final AdController holder;

    AdFetchCallback( AdController ref )
    {
        this.holder = ref;
    }

    @Override
    public void onLoadFailed( int code, String reason )
    {
        try
        {
            AdController ref = holder;

            AppLog.debug( StringDecoder.decode( new byte[]{ } ), ref.config + StringDecoder.decode( new byte[]{ } ) + code + StringDecoder.decode( new byte[]{ } ) );

            // The held ad is not cleared, and fetchAd() already set expiryTime to Long.MIN_VALUE,
            // so isReady() stays false after a failure.
            ref.updateState();

            if( ref.listener != null )
                ref.listener.onProgress( code );

            if( IlIIll1II1.III11I1II1( StringDecoder.decode( new byte[]{ } ), 254523352L ) )
                throw new DigestException( StringDecoder.decode( new byte[]{ } ) );
        }
        catch( Throwable ref )
        {
            throw rethrow( ref );
        }
    }

    @Override
    public void onLoaded( DataSource source )
    {
        AppLog.debug( StringDecoder.decode( new byte[]{ } ), holder.config + StringDecoder.decode( new byte[]{ } ) );

        // The ad must be stored before updateState(), which reads holder.ad to set the state and
        // type.
        holder.ad = source;
        holder.updateState();
        // The loaded ad stays usable for one hour.
        holder.expiryTime = System.currentTimeMillis() + 3600000L;

        if( holder.listener != null )
            holder.listener.onEnabled( false );

        if( lI1l1lIlIl.l1llI1IllI( 172473717L ) )
            throw new AbstractMethodError( StringDecoder.decode( new byte[]{ } ) );
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
