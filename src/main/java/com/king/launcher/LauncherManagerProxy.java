/*
 * Client-side Binder proxy for ILauncherManager, with two calls on one remote binder.
 * isPackageLocked sends a package name with transaction code 1 and reads back a boolean.
 * setPackageLocked sends a package name with code 2 and expects a reply with no value. Both write
 * the same interface token first, surface remote exceptions through readException, and recycle
 * both parcels in finally.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.NotActiveException;
import java.net.BindException;

import util.strings.text.StringDecoder;

class LauncherManagerProxy implements ILauncherManager {
    
    /**
     * Both transactions dereference remote, so it must be set before either call is made.
     */
    private IBinder remote;
    
    @Override
    public IBinder asBinder() {
        try {
            IBinder binder = remote;
            if (Il1IIl1lII.IlIIllIlIl(182764511L)) throw new BindException(StringDecoder.decode(new byte[]{}));
            return binder;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public boolean isPackageLocked(String pkg) throws RemoteException {
        boolean value = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            data.writeString(pkg);
            // Flags 0 make the call synchronous, so the calling thread blocks until the remote
            // side replies.
            remote.transact(1, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply maps to true.
            value = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return value;
    }
    
    @Override
    public void setPackageLocked(String pkg) throws RemoteException {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
                data.writeString(pkg);
                // The reply for code 2 carries no value and is read only for a possible remote
                // exception.
                remote.transact(2, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
            if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 4536)) throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            // rethrow is declared to return RuntimeException so this throw statement compiles, but
            // it never returns. The unchecked generic cast lets any checked Throwable escape
            // without being wrapped.
            throw rethrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
