/*
 * Do-nothing ICollThemeRequestController. It has no binder, and fetchTheme yields no theme unless
 * a guard check throws first.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.widget.lIIIllIlll;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class NullThemeRequestController implements ICollThemeRequestController {
    @Override
    public ThemeBean fetchTheme() throws RemoteException {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 266419846L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // Callers get null in place of a ThemeBean, so any use of the result must check for
            // null.
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        // A null binder means this controller cannot be passed to another process.
        return null;
    }

    //不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
