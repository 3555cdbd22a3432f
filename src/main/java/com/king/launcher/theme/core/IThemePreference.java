package com.king.launcher.theme.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the theme preference service (transaction codes 1..13 in this order). */
public interface IThemePreference extends IInterface {
    String getCurrentTheme() throws RemoteException;

    void applyTheme(String packageName, String identifier) throws RemoteException;

    String getThemeValue(String packageName, String identifier) throws RemoteException;

    boolean isApplying() throws RemoteException;

    boolean isBusy() throws RemoteException;

    boolean hasAppliedThemes() throws RemoteException;

    boolean isSupported(int option, int value) throws RemoteException;

    boolean isPendingApply() throws RemoteException;

    boolean isThemeEnabled() throws RemoteException;

    void resetTheme() throws RemoteException;

    void clearThemes() throws RemoteException;

    int getStatus() throws RemoteException;

    void setDisplayMode(int mode) throws RemoteException;
}
