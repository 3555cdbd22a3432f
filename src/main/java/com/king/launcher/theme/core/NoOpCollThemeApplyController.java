/*
 * Placeholder ICollThemeApplyController: getRealPath and asBinder return null after their checks,
 * and applyTheme neither applies tb nor calls cb.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.arch.core.internal.IIllII1Il1;

import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * 默认的合集主题应用控制器
 */

public class NoOpCollThemeApplyController implements ICollThemeApplyController {
    @Override
    public String getRealPath() throws RemoteException {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 288737967L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public void applyTheme(ThemeBean tb, IThemeApplyCallback cb) throws RemoteException {

    }

    @Override
    public IBinder asBinder() {
        if (IIIIl1lll1.Il1llIlI1l(758201293L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }
}
