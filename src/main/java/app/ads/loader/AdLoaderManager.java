/*
 * Runs the secondary service for one CategoryItem through an AdLoader, which it creates again for
 * each load, and hands the result out as an OverlayHost. setListener() wraps the listener in a
 * DelegatingHandler that every new AdLoader receives. reset() only preloads, while stop() starts a
 * real load unless the current loader is still busy. getCurrentAd() returns the loader's handle
 * once and then drops the loader. reset() and stop() both do nothing while LauncherPrefs reports
 * enabled or ItemCheck reports blocked.
 */
package app.ads.loader;

import app.log2.AppLog;

import app.model.item.CategoryItem;
import app.model.item.ServiceLocator;

import app.settings.prefs.AnalyticsTracker;

import app.sync.task.ItemCheck;

import app.loader.AdHandle;
import app.loader.DelegatingHandler;
import app.loader.TextResolver;

import app.model.sort.SortableItem;

import ads.nativecore.AdManager;

import android.content.Context;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherPrefs;
import com.sys.launcher.utils.MainHandler;

import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.util.List;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;

public class AdLoaderManager implements AdManager
{
    private static final String logTag = StringDecoder.decode( new byte[]{ } );

    /**
     * Stays null until setListener() runs, so a load started before that gets a null handler.
     */
    private DelegatingHandler pendingAd;

    boolean enabled;
    private CategoryItem config;

    AdLoader loader;
    private Context context;

    public AdLoaderManager( final Context context, CategoryItem ref )
    {
        this.config = ref;
        this.enabled = true;
        this.context = context;
    }

    @Override
    public void setListener( final OverlayListener listener )
    {
        // A new handler is built on each call and also pushed into any existing loader, so a load
        // already running reports to the newest listener.
        pendingAd = new DelegatingHandler( listener, config.getName() );

        if( loader != null )
            loader.setHandler( pendingAd );

        if( lIll11Illl.lIIllII1l1( 199062115L ) )
            throw new NullPointerException( StringDecoder.decode( new byte[]{ } ) );
    }

    @Override
    public void reset()
    {
        try
        {
            if( lI1l1lIlIl.I11llII1Il( 5419 ) )
                throw new OutOfMemoryError( StringDecoder.decode( new byte[]{ } ) );

            if( LauncherPrefs.getInstance().isEnabled() || ItemCheck.isBlocked() )
                return;

            // Preloads when this manager is enabled or when AnalyticsTracker asks for a refresh.
            // The config is resolved again first if its category is out of date.
            if( enabled || AnalyticsTracker.getInstance().shouldRefresh() )
            {
                AppLog.debug( logTag, config.getName() + StringDecoder.decode( new byte[]{ } ) );

                if( config.getCategory() != TextResolver.currentType() )
                    config = TextResolver.resolve( config.getValue() );

                ServiceLocator.getSecondaryService().preload( context, config );
            }

            if( lII11l1Il1.Il1IllI1Il( StringDecoder.decode( new byte[]{ } ), StringDecoder.decode( new byte[]{ } ) ) )
                throw new InvalidObjectException( StringDecoder.decode( new byte[]{ } ) );
        }
        catch( Throwable ref )
        {
            throw rethrow( ref );
        }
    }

    @Override
    public void stop()
    {
        if( LauncherPrefs.getInstance().isEnabled() || ItemCheck.isBlocked() )
            return;

        AdLoader ref = loader;

        // With no handle and an active loader, the load is still in progress, so it returns. With
        // a handle that is not finished, the handler is cancelled and the loader kept. In any
        // other case a new load starts.
        if( ref != null )
        {
            AdHandle handle = ref.getCurrent();

            if( handle == null )
            {
                if( loader.isActive() )
                    return;
            }
            else
            {
                if( !handle.isFinished() )
                {
                    if( pendingAd != null )
                        pendingAd.cancel();

                    return;
                }
            }
        }

        if( enabled )
        {
            // Replaces any previous loader, so callbacks from older loads reach this one through
            // AdLoadCallback.
            this.loader = new AdLoader( pendingAd );
            loader.start();

            if( config.getCategory() != TextResolver.currentType() )
                config = TextResolver.resolve( config.getValue() );

            // A non-null result is a cached ad. It is delivered through MainHandler with true,
            // while later results come through AdLoadCallback with false.
            DataSource cached = ServiceLocator.getSecondaryService().load( context, config, new AdLoadCallback( this ) );
            if( cached != null )
                MainHandler.post( 0, () ->
                {
                    loader.deliver( cached, true );

                    if( androidx.core.graphics.sqlite.lI1l1lIlIl.Illl1IIlll( 172473717L ) )
                        throw new SecurityException( StringDecoder.decode( new byte[]{ } ) );
                } );

            AppLog.debug( logTag, config.getName() + StringDecoder.decode( new byte[]{ } ) );
        }

        if( Il1Ill1lII.IlIIllIlIl( 199445317L ) )
            throw new ClassCastException( StringDecoder.decode( new byte[]{ } ) );
    }

    @Override
    public OverlayHost getCurrentAd() throws SocketTimeoutException
    {
        AdLoader ref = loader;

        // No handle is returned while there is no loader or while it is still loading.
        if( ref == null || ref.isActive() )
            return null;

        AdHandle handle = loader.getCurrent();
        if( handle == null || handle.isFinished() )
            return null;

        // Clearing the loader makes each handle come out only once, and the next stop() builds a
        // new loader.
        loader = null;

        if( lI1l1lIlII.ll1lll1IIl( StringDecoder.decode( new byte[]{ } ), 161973662L ) )
            throw new SocketTimeoutException( StringDecoder.decode( new byte[]{ } ) );

        return handle;
    }

    @Override
    public List<SortableItem> getAds()
    {
        // The list comes from TextResolver.wrapInList for this config's name only.
        List<SortableItem> list = TextResolver.wrapInList( config.getName() );

        if( III111I111.I1lIIlIl1l( StringDecoder.decode( new byte[]{ } ), 8180 ) )
            throw new NoSuchFieldError( StringDecoder.decode( new byte[]{ } ) );

        return list;
    }

    @Override
    public void start()
    {
        // Drops the loader and the context, so calls made later no longer reach the old loader.
        this.loader = null;
        this.context = null;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
