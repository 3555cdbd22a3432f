/*
 * Abstract base for screens shown inside a ControlPanel. It keeps the host panel and gives
 * subclasses its title, its click listener and a retry call, each of which forwards to the host.
 * Subclasses supply bindContent and restoreState. The host is set only through the private
 * setHost, so getTitle, getClickListener and retry throw NullPointerException if they are called
 * before a host is assigned.
 */
package app.ui.panel;

import android.os.Bundle;
import android.view.View;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public abstract class BaseScreen {

    /**
     * Owning panel; every forwarding method dereferences it without a null check.
     */
    private ControlPanel host;

    private void setHost(ControlPanel host) throws UnknownHostException {
        this.host = host;
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10686)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected ControlPanel getHost() throws InvalidClassException {
        ControlPanel host = this.host;
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8451)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return host;
    }

    protected String getTitle() throws EOFException {
        if (I1lllI1l1l.I1lIIlIl1l(184101766L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return host.getScreenTitle();
    }

    protected View.OnClickListener getClickListener() {
        return host.getScreenClickListener();
    }

    protected void retry() {
        if (lI1l1lIlIl.lIlIIlll11(9912)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        host.retry();
    }

    public abstract void bindContent();

    /**
     * Subclasses rebuild their views from the saved Bundle here; ContentScreen's version reads it
     * directly and so needs it non-null.
     */
    public abstract void restoreState(Bundle savedInstanceState) throws InvalidClassException,
            ReflectiveOperationException, NoRouteToHostException, PortUnreachableException, UnknownServiceException,
            KeyManagementException, NoSuchProviderException;

}
