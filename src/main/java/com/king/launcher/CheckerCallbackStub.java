/*
 * Server side of the ICheckerCallback Binder interface: subclasses supply ping, sendText and
 * sendCode, and onTransact unpacks incoming parcels into those calls. The constructor registers
 * this object under the interface descriptor, so asInterface can return the local object when it
 * lives in the same process and wraps the binder in CheckerCallbackProxy otherwise. Each method
 * routes any Throwable through sneakyThrow, so checked exceptions escape without being declared.
 */
package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

public abstract class CheckerCallbackStub extends Binder implements ICheckerCallback {
    public CheckerCallbackStub() {
        // attachInterface links the descriptor to this object; queryLocalInterface in asInterface
        // finds it only when given the same descriptor string.
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    /**
     * A null binder gives null, and a local ICheckerCallback is returned as is, with no parceling.
     */
    public static ICheckerCallback asInterface(IBinder obj) {
        try {
            if (obj == null) {
                if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
            if (iin == null || !(iin instanceof ICheckerCallback)) {
                // Any other binder gets a proxy, which turns each method call into a transaction
                // on that binder.
                ICheckerCallback proxy = new CheckerCallbackProxy(obj);
                if (androidx.core.widget.I1III1llll.lIIllII1l1(168127300L)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return proxy;
            }
            return (ICheckerCallback) iin;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        try {
            if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            } else if (androidx.arch.core.internal.lI1l1lIlIl.II1II1lllI(4889)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            } else {
                return this;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            boolean handled = true;
            String descriptor = StringDecoder.decode(new byte[]{});
            // Only user codes from 1 to 0xFFFFFF have their interface token checked;
            // enforceInterface throws SecurityException if the caller wrote a different
            // descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // Codes 1 to 3 map to ping, sendText and sendCode, reading arguments in the order the
            // sender must write them, then writing an empty exception header so the caller's
            // readException succeeds.
            switch (code) {
                case 1:
                    ping();
                    reply.writeNoException();
                    break;
                case 2:
                    sendText(data.readString());
                    reply.writeNoException();
                    break;
                case 3:
                    sendCode(data.readInt());
                    reply.writeNoException();
                    break;
                // 1598968902 is IBinder.INTERFACE_TRANSACTION; it replies with the descriptor and
                // has no token check.
                case 1598968902:
                    reply.writeString(descriptor);
                    break;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the system transactions
                    // and returns false for the rest.
                    handled = super.onTransact(code, data, reply, flags);
                    if (lI1l1lIIIl.IlIIllIlIl(1499)) {
                        throw new SignatureException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
            }
            return handled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
