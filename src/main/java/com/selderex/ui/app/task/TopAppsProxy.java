/*
 * Client side of ITopAppsInterface that packs registerCallback into transaction code 1 on the
 * remote binder, in the order TopAppsStub reads it.
 */
package com.selderex.ui.app.task;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

class TopAppsProxy implements ITopAppsInterface {

    private IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerCallback(int time, ITopCallBack callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            data.writeInt(time);

            // Writes the callback's binder so that the receiving stub can rebuild it with
            // TopCallBackStub.asInterface.
            data.writeStrongInterface(callback);
            remote.transact(1, data, reply, 0);
            // Throws here any exception the remote side recorded in the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

}
