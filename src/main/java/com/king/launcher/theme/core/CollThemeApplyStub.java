/*
 * Server side of the theme-apply binder interface. onTransact checks the interface token on user
 * transaction codes, unpacks the arguments, and calls the abstract applyTheme or getRealPath that
 * a subclass provides. Code 1 writes nothing back, matching the proxy's one-way call. Code 2
 * writes a no-exception marker and then the path. Any Throwable, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package com.king.launcher.theme.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.net.PortUnreachableException;
import java.security.KeyException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public abstract class CollThemeApplyStub extends Binder implements ICollThemeApplyController {

    public CollThemeApplyStub() {
        // Registering this object under the descriptor lets a lookup of the local interface in the
        // same process get this object directly, without going through a Parcel.
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            String descriptor = StringDecoder.decode(new byte[]{});
            //所有用户定义的事务码都先校验接口描述符
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // INTERFACE_TRANSACTION lies outside this range, so a descriptor query is answered
                // without any token check.
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    if (IIlII1IIll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                        throw new KeyException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                case 1:
                    ThemeBean _arg0;
                    // The bean is read first and the callback binder second, mirroring the order
                    // used by the proxy's applyTheme.
                    _arg0 = ParcelableHelper.readParcelable(data, ThemeBean.CREATOR);
                    IThemeApplyCallback _arg1;
                    _arg1 = ThemeApplyCallbackStub.asInterface(data.readStrongBinder());
                    this.applyTheme(_arg0, _arg1);
                    return true;

                case 2: {
                    String _result = this.getRealPath();
                    // The marker must come before the result, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (Throwable t) {
            // The generic T is inferred as RuntimeException here, so checked exceptions such as
            // KeyException pass through without being declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        try {
            if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 291028024L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased at runtime, so the original Throwable is thrown as it
        // is. The RuntimeException return type exists only so callers can write throw, and the
        // method never returns.
        throw (T) t;
    }
}
