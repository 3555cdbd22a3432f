package com.king.launcher.theme.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/** Binder interface of the launcher's theme service: apply a theme package and ask its state. */
public interface IThemeApplyController extends IInterface {
    void applyTheme(String packageName, IThemeApplyCallback callback) throws RemoteException;

    Map getAppliedThemes() throws RemoteException;

    String getCurrentTheme() throws RemoteException;

    void setCurrentTheme(String packageName) throws RemoteException;

    boolean isApplying() throws RemoteException;

    boolean isBusy() throws RemoteException;

    Map getPendingThemes() throws RemoteException;

    void resetTheme() throws RemoteException;
    /** The entry (inlet) the service was opened from, reported with applied themes. */
    String getInlet() throws RemoteException;
    /** Whether the service is connected to the launcher that applies themes. */
    boolean isConnected() throws RemoteException;
    /** Whether the launcher's click sounds are off. */
    boolean isSoundMuted() throws RemoteException;
    /** The full-screen theme preview was closed. */
    void onPreviewClosed() throws RemoteException;
    /** A click on the theme page that hit none of its tabs. */
    void onOutsideClick() throws RemoteException;
    /** The theme page asks the service to re-read the current theme state (sent before a theme is picked). */
    void refresh() throws RemoteException;
}
