/*
 * Do-nothing implementation of IThemePreference, with no binder behind it. The void methods have
 * no effect. The query methods ignore their arguments and return null, false or 0. Several of them
 * first run a check on a class with an unreadable name and throw an exception when that check
 * returns true. Those throws go through a local sneakyThrow, so checked types like
 * CertPathBuilderException escape without being declared.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.net.NoRouteToHostException;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class NullThemePreference implements IThemePreference {
    @Override
    public IBinder asBinder() {
        // A null binder tells callers there is no remote object, so nothing can be linked to it or
        // sent across a process.
        return null;
    }

    @Override
    public void applyTheme(String key, String value) throws RemoteException {

    }

    @Override
    public String getThemeValue(String key, String value) throws RemoteException {
        // The value argument is not returned as a fallback; the result is null for every key.
        return null;
    }

    @Override
    public boolean isSupported(int key, int value) throws RemoteException {
        // The result is false for any pair of ints, unless the check throws first.
        try {
            if (lIIl1Il1I1.III11I1II1(292235208L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setDisplayMode(int key) throws RemoteException {
        try {
            // Apart from the check, the mode is ignored and nothing is stored.
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getStatus() throws RemoteException {
        // This method has no try/catch. InstantiationError is unchecked, so it propagates without
        // sneakyThrow.
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // 0 is the only status this class ever reports.
        return 0;
    }

    @Override
    public boolean isApplying() throws RemoteException {
        if (lllIlllll1_2.lIIllII1l1(254965489L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isBusy() throws RemoteException {
        // Like getStatus, this method throws an unchecked exception directly. Otherwise it reports
        // not busy.
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5979)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean hasAppliedThemes() throws RemoteException {
        try {
            // KeyManagementException is checked, so the try/catch with sneakyThrow is what lets it
            // leave a method that declares only RemoteException.
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 184738997L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isPendingApply() throws RemoteException {
        // This method has no guard, so it never throws and always returns false.
        return false;
    }

    @Override
    public boolean isThemeEnabled() throws RemoteException {
        try {
            if (lIll11Illl.I1I1l1IlII(9931)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void resetTheme() throws RemoteException {

    }

    @Override
    public void clearThemes() throws RemoteException {

    }

    @Override
    public String getCurrentTheme() throws RemoteException {
        // There is no current theme, so callers must handle a null name.
        return null;
    }

    //不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
