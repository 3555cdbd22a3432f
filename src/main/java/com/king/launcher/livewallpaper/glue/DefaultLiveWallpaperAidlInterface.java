package com.king.launcher.livewallpaper.glue;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * No-op implementation that is not backed by a binder.
 */
public class DefaultLiveWallpaperAidlInterface implements ILiveWallpaperAidlInterface {
    @Override
    public void registerCallback(String tag, ILiveWallpaperCallback callback) throws RemoteException {

    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
