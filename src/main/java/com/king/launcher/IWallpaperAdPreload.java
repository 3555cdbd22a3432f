/*
 * Binder interface with two argument-free calls, load and show, each able to throw
 * RemoteException; DESCRIPTOR is its interface token.
 */
package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface IWallpaperAdPreload extends IInterface {
    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void load() throws RemoteException;

    void show() throws RemoteException;
}
