/*
 * Keeps a single-entry badge registry of type APP that follows the screen-state notifier. attach
 * registers with the parent and then subscribes to ScreenStateNotifier, and release undoes both in
 * the same order. Each notification posts an AppUpdateRunnable to MainHandler, and refresh posts a
 * ShortcutRefreshTask there. hasEntry answers true only for the fixed component field.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import androidx.core.widget.lI1l1lIIIl;

import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class AppObserver extends ComponentRegistry implements Observer
{
    /**
     * hasEntry accepts only this key, and ShortcutRefreshTask stores its entry under it, so both
     * must keep using this same field.
     */
    ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public AppObserver()
    {
        super(BadgeType.APP);
    }

    public void refresh()
    {
        // The entry write is left to ShortcutRefreshTask through MainHandler rather than done on
        // the caller's thread.
        MainHandler.post(0, new ShortcutRefreshTask(this));
    }

    @Override
    public void attach(Context ctx)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException
    {
        super.attach(ctx);
        // Subscribes only after the parent's attach has returned; release removes this
        // subscription again.
        ScreenStateNotifier.getInstance().addObserver(this);
        // When this check returns true, the exception leaves the observer already attached and
        // subscribed, so the caller still has to call release.
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 381729865L))
        {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException, UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException
    {
    	super.release();
        ScreenStateNotifier.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable nouse, Object arg)
    {
        // The notification's argument goes unchanged to AppUpdateRunnable; the Observable itself
        // is ignored.
        MainHandler.post(0, new AppUpdateRunnable(this, arg));
    }

    @Override
    public boolean hasEntry(ComponentName key)
    {
        if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));

        // The null check covers a component field set to null, and equals on a null key gives
        // false.
        return component != null && component.equals(key);
    }
}
