package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/** Cross-process query of the HD (high-quality rendering) setting (transaction 1). */
public interface IHDSetting extends IInterface {

    boolean isHdEnabled() throws RemoteException;
}
