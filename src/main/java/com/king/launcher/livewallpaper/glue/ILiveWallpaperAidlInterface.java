/*
 * Binder contract for registering an ILiveWallpaperCallback under a string id, served by the stub
 * and reached remotely through the proxy.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ILiveWallpaperAidlInterface extends IInterface {

    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void registerCallback(String id, ILiveWallpaperCallback callback) throws RemoteException;
}
