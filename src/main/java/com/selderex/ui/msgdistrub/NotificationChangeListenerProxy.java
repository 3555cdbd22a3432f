/*
 * Client-side proxy that turns onNotificationChanged into a binder transaction on a remote IBinder
 * and waits for the reply.
 */
package com.selderex.ui.msgdistrub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class NotificationChangeListenerProxy implements INotificationChangeListener {
    private IBinder remote;

    NotificationChangeListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        if(lI1l1lIlIl.I11l1I1Il1(337867178L)) throw rethrow(new InterruptedException(StringDecoder.decode(new byte[0])));
        return remote;
    }

    @Override
    public void onNotificationChanged(int notificationId, int state)
            throws RemoteException {

        // Both parcels come from the shared pool and are recycled in finally, so they go back to
        // the pool even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(notificationId);
            data.writeInt(state);

            // Transaction code 1 with flags 0 is a synchronous call. The receiving side must read
            // the token and the two ints in this same order.
            remote.transact(1, data, reply, 0);

            // Rethrows, as a local exception, any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
