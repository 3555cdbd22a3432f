/*
 * Server side of ILiveWallpaperCallback: a subclass implements notifyEvent, and onTransact unpacks
 * transaction 1 from LiveWallpaperCallbackProxy and calls it. asInterface handles callback binders
 * as they arrive, for example in LiveWallpaperAidlInterfaceStub, and picks either the local object
 * or a new proxy. Each method starts with a guard call that can abort with an exception, which
 * sneakyThrow rethrows unchecked.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.III111I111;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

public abstract class LiveWallpaperCallbackStub extends Binder implements ILiveWallpaperCallback {

    public LiveWallpaperCallbackStub() {
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    public static ILiveWallpaperCallback asInterface(IBinder binder) {
        try {
            if (IIlII1IIll.I111l1l1l1(210103972L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // A null binder, as sent for a null callback or a DefaultLiveWallpaperCallback, maps
            // to a null callback rather than to a proxy.
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns the object attached in the constructor only when the
                // binder lives in this process. Across processes it returns null.
                IInterface iface = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}));
                if (iface != null && iface instanceof ILiveWallpaperCallback) {
                    ILiveWallpaperCallback callback = (ILiveWallpaperCallback) iface;
                    if (lI1l1lIlIl.Il1I11IIlI(1458031127L)) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                    return callback;
                }
                // Otherwise the binder is remote, and each notifyEvent call becomes a blocking
                // transaction.
                return new LiveWallpaperCallbackProxy(binder);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(7665)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            String descriptor = StringDecoder.decode(new byte[]{});
            // Same user-code range check as the other stub: only codes 1 to 16777215 must carry
            // the interface token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // Reads the single int written by LiveWallpaperCallbackProxy.notifyEvent.
                    this.notifyEvent(data.readInt());
                    reply.writeNoException();
                    if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10351)) {
                        throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                default:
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
