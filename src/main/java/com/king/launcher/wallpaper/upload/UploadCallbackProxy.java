/*
 * Client-side Binder proxy for an upload callback: each notify call writes an interface token and
 * a package name into a Parcel, sends it to the remote binder as a blocking transaction, then
 * rethrows any exception the remote side put in the reply. Transaction code 1 reports a start and
 * code 2 a finish. asBinder hands back the binder given to the constructor.
 */
package com.king.launcher.wallpaper.upload;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;

import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class UploadCallbackProxy implements IUploadWallpaperCallback {
    /**
     * Binder that receives every transaction; set once in the constructor and never replaced.
     */
    private android.os.IBinder remote;

    UploadCallbackProxy(android.os.IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public android.os.IBinder asBinder() {
        try {
            if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            } else {
                return remote;
            }
        } catch (Throwable thrown) {
            // Passes any caught Throwable on unchanged instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void notifyStarted(String pkgName) throws android.os.RemoteException {
        // Both parcels come from a shared pool, so the finally block must recycle them even when
        // transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            // The receiving stub checks this token before reading the arguments, so both sides
            // must use the same descriptor.
            _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            _data.writeString(pkgName);
            // Flags 0 make the call wait for the reply rather than being one-way, which
            // readException needs.
            remote.transact(1, _data, _reply, 0);
            // Throws here any exception the remote implementation wrote into the reply.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void notifyFinished(String pkgName) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            _data.writeString(pkgName);
            // Same parcel layout as notifyStarted; only the transaction code 2 tells the remote
            // side this is a finish.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        if (I11I1ll1l1.lIIllII1l1(1499)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original object is thrown
        // as is; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
