/*
 * Binder contract for delivering one integer event to a listener, either in-process or through
 * LiveWallpaperCallbackProxy.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ILiveWallpaperCallback extends IInterface {

    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void notifyEvent(int event) throws RemoteException;

}
