/*
 * Receiving side of ITopCallBack: subclasses implement onAppChanged, and onTransact turns incoming
 * transaction code 1 into that call. asInterface converts a binder into an ITopCallBack. It
 * returns the local object when the binder belongs to this process and otherwise wraps the binder
 * in a TopCallBackProxy. TopAppsStub uses asInterface to rebuild the callback passed to
 * registerCallback.
 */
package com.selderex.ui.app.task;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardB;

import util.strings.text.StringDecoder;

public abstract class TopCallBackStub extends Binder implements ITopCallBack {

    public TopCallBackStub() {
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    public static ITopCallBack asInterface(IBinder obj) {
        // A null binder, for example a callback that was written as null, yields null unless the
        // guard throws first.
        if ((obj == null)) {
            if (TemporalGuardA.isCodeFlagged(7705)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // queryLocalInterface finds the object attached in the constructor only when the binder is
        // local; for a remote binder it returns null and a proxy is built instead.
        IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
        if (((iin != null) && (iin instanceof ITopCallBack))) {
            return ((ITopCallBack) iin);
        }

        return new TopCallBackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = StringDecoder.decode(new byte[]{});
        // System codes such as INTERFACE_TRANSACTION skip the token check because callers send no
        // token with them.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        switch (code) {
            case INTERFACE_TRANSACTION:
                // Answers descriptor queries; the guard below runs only after the reply has been
                // written.
                reply.writeString(descriptor);
                if (TemporalGuardB.isTripped(4025)) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            case 1:
                // Reads the package name in the same order TopCallBackProxy wrote it.
                onAppChanged(data.readString());
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
