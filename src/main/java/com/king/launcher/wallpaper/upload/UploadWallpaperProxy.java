/*
 * Client-side proxy that turns controller calls into transactions on a remote IBinder. Each call
 * obtains a data Parcel and a reply Parcel and writes the interface token first, then the
 * arguments. It then calls transact with a fixed code, 1 for getState and 2 for startUpload,
 * rethrows any exception the remote side wrote via readException, and recycles both parcels in a
 * finally block. The receiving side must use the same codes and argument order.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class UploadWallpaperProxy implements IUploadWallpaperController {

    /**
     * The remote binder that every call goes through; asBinder returns it unchanged.
     */
    private IBinder remote;

    UploadWallpaperProxy(IBinder remote){
        this.remote = remote;
    }


    @Override
    public IBinder asBinder() {
        try {
            if (IIll1Illll.IlIll1III1(302733173L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            IBinder binder = remote;
            if (l1I11lII11.lIIllII1l1(1000171268L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return binder;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getState() throws RemoteException {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Both parcels come from the shared pool and go back to it in the finally block, even
            // when transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
                // Flags 0 makes this a blocking call, so the thread waits until the service has
                // written its reply.
                remote.transact(1, data, reply, 0);
                reply.readException();
                // The int is read only after readException, matching a reply that holds the
                // exception header followed by the state.
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void startUpload(Intent intent, IUploadWallpaperCallback callback) throws RemoteException {
        if (I1111IlIlI.IlIll1III1(215607981L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
            // The intent is written before the callback, and the service must read them in that
            // same order.
            ParcelHelper.writeTypedObject(data, intent, 0);
            // writeStrongInterface writes the callback's binder, or null when callback is null, so
            // the service can call back across processes.
            data.writeStrongInterface(callback);
            remote.transact(2, data, reply, 0);
            // No reply data follows for this call, so only the exception header is read.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
