/*
 * Client side of ILiveWallpaperCallback that wraps a remote binder. notifyEvent sends the event
 * int as transaction 1 and blocks until LiveWallpaperCallbackStub.onTransact has handled it.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

class LiveWallpaperCallbackProxy implements ILiveWallpaperCallback {

    private IBinder remote;

    LiveWallpaperCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void notifyEvent(int event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            data.writeInt(event);
            remote.transact(1, data, reply, 0);
            // An exception written by the stub is rethrown here, and the finally block still
            // recycles both parcels.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
