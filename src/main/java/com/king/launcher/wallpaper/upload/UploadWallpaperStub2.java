/*
 * Turns Binder transactions for the wallpaper upload controller into calls on the abstract
 * getState and startUpload methods, and turns a raw IBinder back into a controller. asInterface
 * gives the local object when the binder is in this process and wraps it in UploadWallpaperProxy
 * otherwise. onTransact checks the interface descriptor, reads the arguments, calls the subclass
 * and writes the reply parcel.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIlI1ll1I;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

public abstract class UploadWallpaperStub2 extends Binder implements IUploadWallpaperController {

    public UploadWallpaperStub2() {
        // Registering this object under the descriptor is what lets queryLocalInterface in
        // asInterface find it for same-process callers instead of building a proxy.
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    public static IUploadWallpaperController asInterface(IBinder obj) {
        if ((obj == null)) {
            if (lIIlI1ll1I.lIIllII1l1(9865)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // A non-null match means the binder lives in this process, so the object is returned
        // directly and no marshalling happens.
        IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
        if (((iin != null) && (iin instanceof IUploadWallpaperController))) {
            return ((IUploadWallpaperController) iin);
        }
        // For a remote binder, calls go through the proxy, which sends them with transact and ends
        // up in onTransact on the other side.
        IUploadWallpaperController proxy = new UploadWallpaperProxy(obj);
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6377)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return proxy;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(6568)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            String descriptor = StringDecoder.decode(new byte[]{});
            // Codes 1 through 16777215 are the user transaction range, so only these must carry
            // the descriptor; system codes such as INTERFACE_TRANSACTION skip enforceInterface.
            if ((code >= 1) && (code <= 16777215)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 316723899L)) {
                        throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                case 1: {
                    int _result = this.getState();
                    // The no-exception marker must come before the int result, because the reply
                    // is read back in the order it was written.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 2: {
                    Intent _arg0;
                    // Arguments are read in the order they were written: first the Intent, then a
                    // strong binder that UploadWallpaperStub.asInterface turns into the callback.
                    _arg0 = ParcelHelper.readTypedObject(data, Intent.CREATOR);
                    com.king.launcher.wallpaper.upload.IUploadWallpaperCallback _arg1;
                    _arg1 = com.king.launcher.wallpaper.upload.UploadWallpaperStub.asInterface(data.readStrongBinder());
                    this.startUpload(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unmatched codes fall through to Binder.onTransact, which handles the remaining
            // system transactions and returns false for unknown ones.
            boolean handled = super.onTransact(code, data, reply, flags);
            if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 228532710L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged instead of wrapped, even though onTransact
            // declares only RemoteException.
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        if (lIIlI1ll1I.IlIIllIlIl(1164882012L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // The stub is itself the Binder, so it serves as its own transport object.
        return this;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, and T is inferred as RuntimeException at the call
        // site; the return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
