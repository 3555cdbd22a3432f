/*
 * Client side of ILiveWallpaperAidlInterface: registerCallback packs the id and the callback's
 * binder into a parcel and sends it over the remote binder as transaction 1, which
 * LiveWallpaperAidlInterfaceStub.onTransact unpacks in the same order.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.l1I1l11111_2;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class LiveWallpaperAidlInterfaceProxy implements ILiveWallpaperAidlInterface {

    private IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerCallback(String id, ILiveWallpaperCallback callback) throws RemoteException {
        try {
            if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 476671610L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // Both parcels come from the shared pool and are recycled in the finally block, even
            // when transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The write order of token, id, then callback binder must match the read order in
                // the stub's onTransact.
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
                data.writeString(id);

                data.writeStrongInterface(callback);
                // Code 1 is the first user transaction code, and flag 0 makes the call block until
                // the stub replies.
                remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
            if (l1I1l11111_2.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 531793962L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
