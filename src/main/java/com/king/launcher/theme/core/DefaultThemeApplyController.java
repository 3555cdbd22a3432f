/*
 * Placeholder IThemeApplyController that reports an idle, disconnected state: queries return null
 * or false, and actions change nothing. Several methods first run a check and throw when it
 * returns true; checked exceptions from those paths leave through rethrow$ unchecked. No state is
 * kept, so its methods may be called in any order.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;

import java.io.SyncFailedException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * 默认的主题应用控制器
 */

public class DefaultThemeApplyController implements IThemeApplyController {

    @Override
    public void applyTheme(String packageName, IThemeApplyCallback cb) throws RemoteException {
        if (I1III1llll.lIIllII1l1(790175686L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public Map getAppliedThemes() throws RemoteException {
        if (lIIl1Il1I1.ll1lI1I1l1(219340174L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Callers get null here, not an empty map, so they must test for null before iterating.
        return null;
    }

    @Override
    public String getCurrentTheme() throws RemoteException {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3773)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // null signals that no current theme is reported.
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void setCurrentTheme(String packageName) throws RemoteException {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                    193869191L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getInlet() throws RemoteException {
        return null;
    }

    @Override
    public boolean isConnected() throws RemoteException {
        return false;
    }

    @Override
    public boolean isSoundMuted() throws RemoteException {
        return false;
    }

    @Override
    public void onPreviewClosed() throws RemoteException {
    }

    @Override
    public void onOutsideClick() throws RemoteException {
    }

    @Override
    public void refresh() throws RemoteException {
    }

    @Override
    public boolean isApplying() throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        try {
            if (lIIlI1ll1I.IlIIllIlIl(165194297L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // A null binder means this controller exists only as a local object, with no Binder
            // behind it.
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean isBusy() throws RemoteException {
        return false;
    }

    @Override
    public Map getPendingThemes() throws RemoteException {
        // Like getAppliedThemes, this returns null rather than an empty map.
        return null;
    }

    @Override
    public void resetTheme() throws RemoteException {
        try {
            if (IlIIll1II1.I1I1l1IlII(190968405L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
