/*
 * Client-side Binder proxy for IHDSetting. isHdEnabled writes an interface token into a Parcel,
 * sends transaction code 1 to the remote binder, and reads the answer back as an int.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

class HDSettingProxy implements IHDSetting {
    
    /**
     * remote must be non-null before isHdEnabled runs, because transact is called on it directly.
     */
    private IBinder remote;
    
    @Override
    public IBinder asBinder() {
        try {
            if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            return remote;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public boolean isHdEnabled() throws RemoteException {
        boolean value = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result is read.
            reply.readException();
            // Any nonzero int reads as true.
            value = reply.readInt() != 0;
        } finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
        return value;
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
