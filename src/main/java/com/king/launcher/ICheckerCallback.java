package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/** Cross-process callback of the checker service (transactions 1 ping, 2 text, 3 code). */
public interface ICheckerCallback extends IInterface {

    void ping() throws RemoteException;

    void sendText(String text) throws RemoteException;

    void sendCode(int code) throws RemoteException;
}
