package com.king.launcher;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a one-call cross-process interface that answers whether a setting is on
 * (transaction 1).
 */
public abstract class BooleanStateProvider extends Binder implements IInterface {

    public static final String DESCRIPTOR = "com.king.launcher.IBooleanState";

    public BooleanStateProvider() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract boolean isEnabled() throws RemoteException;

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            boolean enabled = isEnabled();
            reply.writeNoException();
            reply.writeInt(enabled ? 1 : 0);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
