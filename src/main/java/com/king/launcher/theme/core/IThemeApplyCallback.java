package com.king.launcher.theme.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback told the progress/result code of a theme being applied. */
public interface IThemeApplyCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
