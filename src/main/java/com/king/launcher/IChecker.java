package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/** Cross-process checker service (transactions 1 register, 2 unregister, 3 start, 4 stop). */
public interface IChecker extends IInterface {

    void registerCallback(ICheckerCallback callback) throws RemoteException;

    void unregisterCallback(ICheckerCallback callback) throws RemoteException;

    void startCheck() throws RemoteException;

    void stopCheck() throws RemoteException;
}
