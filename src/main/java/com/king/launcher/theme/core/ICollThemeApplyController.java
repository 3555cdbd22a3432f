package com.king.launcher.theme.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the theme service that applies a collected theme. */
public interface ICollThemeApplyController extends IInterface {
    void applyTheme(ThemeBean bean, IThemeApplyCallback callback) throws RemoteException;

    String getRealPath() throws RemoteException;
}
