/*
 * Server base for ITopAppsInterface: subclasses implement registerCallback, and onTransact decodes
 * incoming binder calls into it. The constructor attaches this object under the descriptor so that
 * callers in the same process get it directly. Code 1 reads an int and then a callback binder, in
 * the order TopAppsProxy writes them.
 */
package com.selderex.ui.app.task;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public abstract class TopAppsStub extends Binder implements ITopAppsInterface {

    public TopAppsStub() {
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = StringDecoder.decode(new byte[]{});
        // Only user call codes are checked against the interface token; system codes such as
        // INTERFACE_TRANSACTION carry none.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case 1:
                registerCallback(data.readInt(),
                        TopCallBackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Codes not handled above fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
