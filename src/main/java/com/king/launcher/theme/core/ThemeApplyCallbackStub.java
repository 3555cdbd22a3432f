/*
 * Server-side base for IThemeApplyCallback: a subclass implements onProgress, and onTransact turns
 * incoming transaction 1 into an onProgress call. asInterface converts an IBinder into the
 * interface, returning the local object when the binder was registered in this process and
 * wrapping it in a ThemeApplyCallbackProxy otherwise. The constructor's attachInterface is what
 * lets queryLocalInterface find the local object.
 */
package com.king.launcher.theme.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lll11IIIlI;

import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public abstract class ThemeApplyCallbackStub extends Binder implements IThemeApplyCallback {

    public ThemeApplyCallbackStub() {
        // After this call, queryLocalInterface with the same descriptor returns this object, so
        // same-process callers skip marshalling.
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Cast an IBinder object into an ThemeApplyCallback interface, generating
     * a proxy if needed.
     */
    public static IThemeApplyCallback asInterface(IBinder obj) {
        try {
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            // A null binder maps to a null interface, not to a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
            // The instanceof test makes sure that an object registered under the descriptor but of
            // another type is not cast; that object falls through to the proxy.
            if (iin != null && iin instanceof IThemeApplyCallback) {
                IThemeApplyCallback callback = (IThemeApplyCallback) iin;
                if (lI1l1lIlIl.IlIIllll1l(170454040L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                return callback;
            }
            // A remote binder is wrapped so that each call is marshalled through transact.
            ThemeApplyCallbackProxy proxy = new ThemeApplyCallbackProxy(obj);
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1598277317L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return proxy;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = StringDecoder.decode(new byte[]{});
        // Only call transactions carry the interface token
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // INTERFACE_TRANSACTION asks which interface this binder implements, and the
                // answer is the descriptor string.
                reply.writeString(descriptor);
                return true;
            }
            case 1: {
                int _arg0 = data.readInt();
                this.onProgress(_arg0);
                // writeNoException writes the header a proxy reads with readException, and it is
                // written only after onProgress returns normally.
                reply.writeNoException();
                return true;
            }
        }
        // Other codes go to Binder.onTransact, which serves the remaining system codes and returns
        // false for unknown ones.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        if (Il1IIl1lII.IlIIllIlIl(566699357L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
