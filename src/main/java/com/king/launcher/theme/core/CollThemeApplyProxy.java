/*
 * Client side of the theme-apply binder interface. Each method writes the interface token and its
 * arguments into a fresh Parcel, then sends it through remote with a fixed transaction code.
 * CollThemeApplyStub.onTransact switches on that same code. Parcels are recycled in finally
 * blocks, so they are released even when transact throws.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

class CollThemeApplyProxy implements ICollThemeApplyController {
    private IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void applyTheme(ThemeBean bean, IThemeApplyCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));

            ParcelableHelper.writeParcelable(_data, bean, 0);
            // The callback is written after the bean, and the stub reads them back in this same
            // order. The callback travels as a binder, which the stub turns back into an interface
            // with ThemeApplyCallbackStub.asInterface.
            _data.writeStrongInterface(callback);

            //异步方式传递
            remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public String getRealPath() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            // Flag 0 makes this call block until the stub answers. readException must come before
            // readString, because the stub writes its no-exception marker ahead of the string.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
