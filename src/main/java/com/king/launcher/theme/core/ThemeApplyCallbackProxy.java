package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

/** Client side of {@link ThemeApplyCallbackStub}: sends the progress across the binder. */
class ThemeApplyCallbackProxy implements IThemeApplyCallback {
    private final IBinder remote;

    ThemeApplyCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onProgress(int progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            data.writeInt(progress);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
