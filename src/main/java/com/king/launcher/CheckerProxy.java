package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

/** Client side of {@link IChecker}: writes each call as the transaction {@link CheckerStub} reads. */
class CheckerProxy implements IChecker {

    private final IBinder remote;

    CheckerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerCallback(ICheckerCallback callback) throws RemoteException {
        transactBinder(1, callback);
    }

    @Override
    public void unregisterCallback(ICheckerCallback callback) throws RemoteException {
        transactBinder(2, callback);
    }

    @Override
    public void startCheck() throws RemoteException {
        transactBinder(3, null);
    }

    @Override
    public void stopCheck() throws RemoteException {
        transactBinder(4, null);
    }

    private void transactBinder(int code, ICheckerCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            if (code == 1 || code == 2) {
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
