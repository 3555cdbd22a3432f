package com.selderex.ui.msgdistrub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub of {@link INotificationChangeListener}; listeners of the notification box extend it. */
public abstract class DisturbCallbackStub extends Binder implements INotificationChangeListener {
    static final int TRANSACTION_onNotificationChanged = 1;

    public DisturbCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The listener behind a binder: the local one, else a proxy. */
    public static INotificationChangeListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof INotificationChangeListener) {
            return (INotificationChangeListener) iin;
        }
        return new NotificationChangeListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_onNotificationChanged) {
            data.enforceInterface(DESCRIPTOR);
            int first = data.readInt();
            int second = data.readInt();
            onNotificationChanged(first, second);
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
