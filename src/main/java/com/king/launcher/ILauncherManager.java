/*
 * Binder interface for a locked flag keyed by package name; DESCRIPTOR is the interface token both
 * IPC sides use, and each call can throw RemoteException.
 */
package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ILauncherManager extends IInterface {
    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    boolean isPackageLocked(String packageName) throws RemoteException;

    void setPackageLocked(String packageName) throws RemoteException;
}
