/*
 * Keeps a single-entry badge registry of type WIDGET that follows ToggleState. attach registers
 * with the parent and then subscribes to ToggleState, while release unsubscribes after the parent
 * releases. Each ToggleState notification posts a ValueUpdateRunnable to MainHandler, and refresh
 * posts a ConnectTask there. hasEntry answers true only for the fixed component field.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;

import app.launcher.panel.ToggleState;
import util.strings.text.StringDecoder;

public class WidgetObserver extends ComponentRegistry implements Observer
{
    /**
     * This is the only key that hasEntry accepts.
     */
    ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public WidgetObserver()
    {
        super(BadgeType.WIDGET);
    }

    public void refresh()
    {
        // refresh goes through ConnectTask rather than the ValueUpdateRunnable that update uses.
        MainHandler.post(0, new ConnectTask(this));
    }

    @Override
    public void attach(Context ctx)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException
    {
        super.attach(ctx);
        ToggleState.getInstance().addObserver(this);
    }

    @Override
    public void release()
            throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException, UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException
    {
        // When this check is true, KeyException is thrown before super.release, so both the parent
        // registration and the ToggleState subscription stay in place.
        if(III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9045))
        {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        super.release();
        ToggleState.getInstance().deleteObserver(this);
        // This check runs after unsubscribing, so a ProviderException here comes only after
        // release has finished its work.
        if(lI1l1lIlIl.lllll11l11(190864932L))
        {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void update(Observable obs, Object arg)
    {
        // obs is not used; only arg is handed on to ValueUpdateRunnable.
        MainHandler.post(0, new ValueUpdateRunnable(this, arg));
    }

    @Override
    public boolean hasEntry(ComponentName key)
    {
        // Same rule as AppObserver.hasEntry, but without a check in front of it.
        return component != null && component.equals(key);
    }
}
