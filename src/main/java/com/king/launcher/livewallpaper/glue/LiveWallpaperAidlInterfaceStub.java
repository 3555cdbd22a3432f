/*
 * Server side of ILiveWallpaperAidlInterface: a subclass supplies registerCallback, and onTransact
 * decodes parcels sent by LiveWallpaperAidlInterfaceProxy and calls it. The constructor attaches
 * this object as its own local interface, so same-process callers get it directly through
 * queryLocalInterface.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l1I11lII11;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public abstract class LiveWallpaperAidlInterfaceStub extends Binder implements ILiveWallpaperAidlInterface {

    public LiveWallpaperAidlInterfaceStub() {
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public IBinder asBinder() {
        try {
            if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3218)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 239502529L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            String descriptor = StringDecoder.decode(new byte[]{});
            // Codes 1 to 16777215 are the user transaction range. System codes such as
            // INTERFACE_TRANSACTION carry no interface token, so only user codes are checked
            // against the descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // Reads the id and then the binder, in the order the proxy wrote them.
                    // asInterface turns the binder into the local callback, a proxy, or null.
                    this.registerCallback(data.readString(), LiveWallpaperCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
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
