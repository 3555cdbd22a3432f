/*
 * Client side of ITopCallBack, built by TopCallBackStub.asInterface around a remote binder.
 * onAppChanged writes the interface token and the package name, sends transaction code 1, and then
 * reads back any remote exception. asBinder returns the wrapped binder unless its guard check
 * throws first.
 */
package com.selderex.ui.app.task;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.security.ProviderException;
import time.temporal.internal.LogHelper;

import util.strings.text.StringDecoder;

class TopCallBackProxy implements ITopCallBack {

    private IBinder remote;

    TopCallBackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        IBinder remote = this.remote;
        if (LogHelper.isTripped(1524936451L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return remote;
    }

    @Override
    public void onAppChanged(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The finally block recycles both parcels even if transact or readException fails.
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            data.writeString(packageName);
            // Flags of 0 make this a synchronous call that waits for the reply before
            // readException runs.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
