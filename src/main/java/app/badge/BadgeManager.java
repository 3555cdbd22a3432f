/*
 * Keeps one PendingIntentHolder per component in the shared entries map and fires the stored
 * intent when a badge is cleared. updateBadge stores a holder under a package name. putEntry turns
 * a string key into a ComponentName with an empty class name, or clones a given ComponentName.
 * clearBadge sends the intent, replaces the entry with a holder built with version 0 and no
 * intent, then broadcasts the package name. Writes to the map are synchronized on it, and each
 * accepted change goes to notifyChange.
 */
package app.badge;

import app.system.packages.Logger;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.LauncherApp;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * BadgeManager is a {@link ComponentRegistry} that stores a {@link PendingIntent} per component.
 */
public class BadgeManager extends ComponentRegistry
{
    protected static final String TAG7 = StringDecoder.decode(new byte[]{});

    public BadgeManager()
    {
        super( BadgeType.BADGE_MANAGER );
    }

    @Override
    public boolean hasEntry( final ComponentName name ) throws NoRouteToHostException
    {
        // The result is true unless the package name equals the first decoded name, ignoring case.
        // A class name equal to the second decoded name also gives true.
        boolean lflg7 = !name.getPackageName().equalsIgnoreCase(
                StringDecoder.decode(new byte[]{}) );
        lflg7 = lflg7 || name.getClassName().equalsIgnoreCase( StringDecoder.decode(new byte[]{}) );
        if( androidx.loader.content.drawable.lIIIlI1III.IIl1ll11l1( StringDecoder.decode(new byte[]{}) ) )
        {
            throw(new NoRouteToHostException( StringDecoder.decode(new byte[]{}) ) );
        }
        return lflg7;
    }

    /**
     * Stores the specified intent for the specified package.
     */
    public void updateBadge( final String packageName, final int versionNumber , final PendingIntent pendingIntent )
    {
        // Goes through putEntry, so a token that matches the stored one is ignored, and a version
        // of 0 removes the entry instead of storing it.
        putEntry( packageName , new PendingIntentHolder( this, versionNumber , pendingIntent ) );
    }

    public boolean clearBadge( final ComponentName componentName )
            throws FileNotFoundException , ObjectStreamException , SyncFailedException , CloneNotSupportedException , NoRouteToHostException , UnknownHostException , UnknownServiceException , GeneralSecurityException
    {
        final String packageName = componentName.getPackageName();
        // The lookup uses the full ComponentName, while the reset below uses only its package name
        // as the key.
        final PendingIntentHolder holder = (PendingIntentHolder) findEntry( componentName );
        // All three conditions must hold: a holder exists, it carries an intent, and getStateFor
        // reports a positive value. Otherwise nothing is sent and the method returns false.
        if( ( holder != null ) && ( holder.getPendingIntent() != null ) && getStateFor( componentName ) > 0 )
        {
            try
            {
                // The entry is reset and the broadcast sent only after send returns. If send
                // throws, the entry is left unchanged, the failure is logged and the method
                // returns false.
                holder.getPendingIntent().send();
                putEntry( packageName , new PendingIntentHolder( this , 0 , null ) );
                broadcastBadge( packageName );
                return true;
            }
            catch (final Throwable t)
            {
                Logger.verbose( TAG7 , StringDecoder.decode(new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}) );
            }
        }
        return false;
    }

    private void broadcastBadge( final String str )
    {
        if (lI1l1lIlIl.lIlIIlll11(1620)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The package name travels as a string extra on a broadcast sent through the LauncherApp
        // instance.
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}), str);
        LauncherApp.getInstance().sendBroadcast(intent);
    }

    /**
     * Overridden here to ensure that the key {@link ComponentName} is cloned for {@link #putEntry(Object, VersionToken)}
     * calls with {@link ComponentName}.
     */
    @Override
    protected void putEntry( final Object key , final VersionToken versionToken )
    {
        try
        {
            if (androidx.appcompat.app.lI1l1lIlIl.l11lI1l111(6955)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }

            // Keys that are neither String nor ComponentName are dropped without any notification.
            if( !( key instanceof ComponentName ) && (!( key instanceof String )))
            {
                // Invalid input
                return;
            }

            final ComponentName tempComponentName;
            if( key instanceof String )
            {
                // A string key is treated as a package name with an empty class name. For example,
                // a package string becomes a ComponentName with that package and "" as its class.
                tempComponentName = new ComponentName( (String) key , "" );
            }
            else
            {
                // Cloning means later changes to the caller's ComponentName cannot alter the key
                // stored in the map.
                tempComponentName = ( (ComponentName) key ).clone();
            }

            VersionToken _version = findEntry( tempComponentName );
            /* If the version for the key already exists, ignore */
            if( _version == null || !versionToken.matches( _version ) )
            {
                synchronized (this.entries)
                {
                    // Version 0 means removal. Any other version replaces the stored token.
                    if( versionToken.getVersion() == 0 )
                    {
                        this.entries.remove( tempComponentName );
                    }
                    else
                    {
                        this.entries.put( tempComponentName , versionToken );
                    }
                }

                Logger.error( TAG7 , StringDecoder.decode(new byte[]{}) + tempComponentName + StringDecoder.decode(new byte[]{}) + versionToken.getVersion());
                // Runs outside the lock and fires for removals as well as stores, passing the new
                // version.
                notifyChange( tempComponentName , versionToken.getVersion() );
            }

            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (final Throwable t)
        {
            // Any throwable, checked ones included, leaves unchanged through rethrow, because this
            // override does not declare checked exceptions.
            throw rethrow( t );
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T
    {
        // The unchecked cast to T lets the compiler accept throwing a checked throwable with no
        // throws clause. At runtime the original object is thrown as it is.
        throw (T) thrown;
    }
}
