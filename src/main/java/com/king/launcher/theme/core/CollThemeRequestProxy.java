/*
 * Client-side Binder proxy for ICollThemeRequestController that forwards calls to the remote
 * IBinder given at construction. fetchTheme writes the interface token into a pooled Parcel, sends
 * transaction code 1, checks the reply for a remote exception and then decodes a ThemeBean with
 * ThemeBean.CREATOR. Checked exceptions raised inside leave unchecked through rethrow$.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class CollThemeRequestProxy implements ICollThemeRequestController {

    private IBinder remote;

    CollThemeRequestProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        IBinder binder = this.remote;
        if (I1111IlIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9911)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return binder;
    }

    @Override
    public ThemeBean fetchTheme() throws RemoteException {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            ThemeBean _result;
            try {
                _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
                // Flags 0 makes this a blocking two-way call: transact returns only after the
                // remote side has filled _reply.
                remote.transact(1, _data, _reply, 0);
                // The reply begins with an exception header, so readException must run before the
                // result is read; if the remote side reported an exception, it is thrown here.
                _reply.readException();
                _result = ParcelHelper.readParcelable(_reply, ThemeBean.CREATOR);
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return _result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
