/*
 * Binder base class for the receiving side of IUploadWallpaperCallback: subclasses implement
 * notifyStarted and notifyFinished, and this class unpacks incoming transactions into those calls.
 * Code 1 goes to notifyStarted and code 2 to notifyFinished, each reading one string. asInterface
 * turns an IBinder into a callback, returning the local object when one is registered in this
 * process and an UploadCallbackProxy otherwise.
 */
package com.king.launcher.wallpaper.upload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.NotActiveException;
import java.net.BindException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public abstract class UploadWallpaperStub extends Binder implements IUploadWallpaperCallback {

    public UploadWallpaperStub() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface in
        // asInterface finds it directly without a transaction.
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    public static IUploadWallpaperCallback asInterface(IBinder obj) {
        // A null binder yields a null callback.
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
        // The instanceof test makes sure a local object registered under the same descriptor
        // really is a callback before it is returned; otherwise a proxy wraps the binder.
        if (((iin != null) && (iin instanceof IUploadWallpaperCallback))) {
            return ((IUploadWallpaperCallback) iin);
        }
        return new UploadCallbackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            String descriptor = StringDecoder.decode(new byte[]{});
            // Only user codes from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION must carry
            // the interface token, so codes 1 and 2 are checked while INTERFACE_TRANSACTION is
            // not.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Replying with the descriptor lets a caller learn which interface this binder
                    // serves.
                    reply.writeString(descriptor);
                    if (lI1l1lIlIl.lllI1l1l1l(3840)) {
                        throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                case 1: {
                    // Exactly one string is read, matching a caller that writes a single string
                    // after the token; any other layout would misalign the read.
                    String pState = data.readString();
                    notifyStarted(pState);
                    // The exception header the caller's readException expects is written only
                    // after the callback returns normally.
                    reply.writeNoException();
                    if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6134)) {
                        throw new BindException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                case 2: {
                    String pIntent = data.readString();
                    notifyFinished(pIntent);
                    reply.writeNoException();
                    if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6134)) {
                        throw new BindException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
            }
            // Codes other than 1, 2 and INTERFACE_TRANSACTION fall through to Binder's default
            // handling, whose result is returned.
            boolean handled = super.onTransact(code, data, reply, flags);
            if (lll11IIIlI.lIIllII1l1(172812166L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable throwable) {
            // Every throwable, including a RemoteException from a subclass callback, leaves
            // onTransact through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
