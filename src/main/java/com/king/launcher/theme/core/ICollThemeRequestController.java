package com.king.launcher.theme.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface answering which collected theme is wanted. */
public interface ICollThemeRequestController extends IInterface {
    ThemeBean fetchTheme() throws RemoteException;
}
