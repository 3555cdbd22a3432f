/*
 * Holds one ad from the primary service, together with its AdFormat2 state, its AdFormat type and
 * an expiry time, and exposes them through SessionManager. release() hands a LoadTask to
 * MainHandler.runOnUi, and that task calls fetchAd(). The ad either comes back at once from load()
 * or arrives later through AdFetchCallback, which writes into this object's package-private
 * fields. Both paths store the ad, call updateState(), set a one-hour expiry and notify the
 * listener. attach() shows the ad only while isReady() holds, and load() drops the ad, the derived
 * state and the context.
 */
package app.ads.loader;

import app.log2.AppLog;

import app.model.item.CategoryItem;
import app.model.item.ServiceLocator;

import app.promo.SessionManager;

import app.loader.TextResolver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import app.network.callback.Callback;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

import app.data.model.DataSource;

public class AdController implements SessionManager
{
    private static final String logTag = StringDecoder.decode( new byte[]{ } );

    /**
     * Copied from ad.getCache() by updateState(), and NONE when no ad is held.
     */
    private AdFormat2 state;
    /**
     * Derived from ad.getFlags() by updateState(), and DEFAULT when no ad is held.
     */
    private AdFormat type;
    private Context context;

    private final String adUnitId;
    /**
     * Long.MIN_VALUE means no valid expiry: every current time is greater, so isExpired() is true
     * and isReady() is false.
     */
    long expiryTime;

    /**
     * ad, config and listener are package-private so AdFetchCallback can read and write them on
     * the asynchronous path.
     */
    DataSource ad;
    CategoryItem config;
    Callback listener;

    public AdController( Context cxt, CategoryItem ref, String token )
    {
        state = AdFormat2.NONE;
        type = AdFormat.DEFAULT;
        expiryTime = Long.MIN_VALUE;

        this.context = cxt;
        this.config = ref;
        // A null or empty token is stored as "", so getToken() never returns null.
        adUnitId = TextUtils.isEmpty( token ) ? "" : token;
    }

    @Override
    public String getToken()
    {
        return adUnitId;
    }

    @Override
    public void setListener( Callback ref )
    {
        this.listener = ref;
    }

    @Override
    public void release()
    {
        MainHandler.runOnUi( new LoadTask( this ) );
    }

    final void fetchAd() throws CertPathValidatorException
    {
        if( ll1IllI1II.I1lIIlIl1l( StringDecoder.decode( new byte[]{ } ), 8710 ) )
            throw new CertPathValidatorException( StringDecoder.decode( new byte[]{ } ) );

        // Clears the expiry before loading, so any older ad counts as expired until a new one is
        // stored.
        expiryTime = Long.MIN_VALUE;
        AppLog.debug( logTag, config + StringDecoder.decode( new byte[]{ } ) );

        // If the config's category differs from TextResolver.currentType(), it is replaced by
        // resolving its value again, and that new config is kept for later loads.
        if( config.getCategory() != TextResolver.currentType() )
            config = TextResolver.resolve( config.getValue() );

        // A non-null result is an ad available at once. On null, the outcome arrives later through
        // AdFetchCallback.
        DataSource source = ServiceLocator.getPrimaryService().load( context, config, new AdFetchCallback( this ) );
        if( source != null )
        {
            this.ad = source;
            updateState();
            // The loaded ad stays usable for one hour.
            expiryTime = System.currentTimeMillis() + 3600000L;

            // true marks the synchronous path, while AdFetchCallback passes false.
            if( listener != null )
                listener.onEnabled( true );
        }
    }

    /**
     * Callers must set ad first, because this reads it. Flags 1 map to PRIMARY, 2 to SECONDARY,
     * and any other value to DEFAULT. For example, flags 2 gives SECONDARY. A null ad resets both
     * fields.
     */
    final void updateState()
    {
        if( ad != null )
        {
            state = ad.getCache();

            switch( ad.getFlags() )
            {
                case 1:
                    type = AdFormat.PRIMARY;
                    break;
                case 2:
                    type = AdFormat.SECONDARY;
                    break;
                default:
                    type = AdFormat.DEFAULT;
            }
        }
        else
        {
            state = AdFormat2.NONE;
            type = AdFormat.DEFAULT;
        }

        if( l1l1l11III.I1IllIlII1( StringDecoder.decode( new byte[]{ } ), 452427845L ) )
            throw new IllegalStateException( StringDecoder.decode( new byte[]{ } ) );
    }

    @Override
    public AdFormat2 getConfig()
    {
        try
        {
            if( I1I11II1lI.lI1ll1lII1( StringDecoder.decode( new byte[]{ } ) ) )
                throw new TimeoutException( StringDecoder.decode( new byte[]{ } ) );

            // Returns the AdFormat2 that updateState() set. Any Throwable in the try block is
            // rethrown unchecked.
            return state;
        }
        catch( Throwable ref )
        {
            throw rethrow( ref );
        }
    }

    @Override
    public AdFormat getState()
    {
        try
        {
            // Returns the AdFormat that updateState() derived from the flags.
            AdFormat ref = type;

            if( IIIIlIll1l.I11IllI11l( StringDecoder.decode( new byte[]{ } ), 9965 ) )
                throw new CloneNotSupportedException( StringDecoder.decode( new byte[]{ } ) );

            return ref;
        }
        catch( Throwable ref )
        {
            throw rethrow( ref );
        }
    }

    @Override
    public void attach( Activity ref ) throws CertStoreException
    {
        if( lll11IIIlI.I1lIIlIl1l( 6216 ) )
            throw new CertStoreException( StringDecoder.decode( new byte[]{ } ) );

        // When no ad is ready this does nothing and gives no signal. Show events go to a
        // CallbackForwarder bound to this controller.
        if( isReady() )
            ServiceLocator.getPrimaryService().show( ref, ad, new CallbackForwarder( this ) );
    }

    private boolean isExpired()
    {
        if( III1I1lllI.IlIll1III1( StringDecoder.decode( new byte[]{ } ) ) )
            throw new NegativeArraySizeException( StringDecoder.decode( new byte[]{ } ) );

        // && binds tighter than ||, so the test is "expiry passed, or (ad present and
        // ad.isCacheable())". For example, with the expiry one minute ahead and isCacheable()
        // true, the ad still counts as expired.
        return expiryTime < System.currentTimeMillis() || ( ad != null ) && ad.isCacheable();
    }

    @Override
    public boolean isReady()
    {
        return ( ad != null ) && !isExpired();
    }

    @Override
    public void load()
    {
        // expiryTime is left unchanged, but isReady() is false anyway because ad is now null.
        if( ad != null )
            this.ad = null;

        this.state = AdFormat2.NONE;
        this.type = AdFormat.DEFAULT;
        this.context = null;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
