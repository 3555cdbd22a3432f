package com.king.launcher.theme.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * Binder stub of {@link IThemeApplyController}: the theme service extends it; clients turn the
 * service's binder into the interface with {@link #asInterface}. Codes 1..13 follow the interface's order.
 */
public abstract class ThemeBinder extends Binder implements IThemeApplyController {
    static final int TRANSACTION_applyTheme = 1;
    static final int TRANSACTION_getAppliedThemes = 2;
    static final int TRANSACTION_getCurrentTheme = 3;
    static final int TRANSACTION_setCurrentTheme = 4;
    static final int TRANSACTION_isApplying = 5;
    static final int TRANSACTION_isBusy = 6;
    static final int TRANSACTION_getPendingThemes = 7;
    static final int TRANSACTION_resetTheme = 8;
    static final int TRANSACTION_getInlet = 9;
    static final int TRANSACTION_isConnected = 10;
    static final int TRANSACTION_isSoundMuted = 11;
    static final int TRANSACTION_onPreviewClosed = 12;
    static final int TRANSACTION_onOutsideClick = 13;
    static final int TRANSACTION_refresh = 14;

    private static String descriptor() {
        return StringDecoder.decode(new byte[]{});
    }

    public ThemeBinder() {
        attachInterface(this, descriptor());
    }

    public static IThemeApplyController asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor());
        if (iin instanceof IThemeApplyController) {
            return (IThemeApplyController) iin;
        }
        return new Proxy(obj);
    }

    public static IThemeApplyController fromBinder(IBinder obj) {
        return asInterface(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor());
            return true;
        }
        if (code >= TRANSACTION_applyTheme && code <= TRANSACTION_resetTheme) {
            data.enforceInterface(descriptor());
        }
        switch (code) {
            case TRANSACTION_applyTheme: {
                String packageName = data.readString();
                IThemeApplyCallback callback = ThemeApplyCallbackStub.asInterface(data.readStrongBinder());
                applyTheme(packageName, callback);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getAppliedThemes: {
                Map result = getAppliedThemes();
                reply.writeNoException();
                reply.writeMap(result);
                return true;
            }
            case TRANSACTION_isConnected: {
                boolean result = isConnected();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isSoundMuted: {
                boolean result = isSoundMuted();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_onPreviewClosed: {
                onPreviewClosed();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onOutsideClick: {
                onOutsideClick();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_refresh: {
                refresh();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getInlet: {
                String result = getInlet();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_getCurrentTheme: {
                String result = getCurrentTheme();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_setCurrentTheme: {
                setCurrentTheme(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isApplying: {
                boolean result = isApplying();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isBusy: {
                boolean result = isBusy();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getPendingThemes: {
                Map result = getPendingThemes();
                reply.writeNoException();
                reply.writeMap(result);
                return true;
            }
            case TRANSACTION_resetTheme: {
                resetTheme();
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static class Proxy implements IThemeApplyController {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private Parcel call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        private Parcel request() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(descriptor());
            return data;
        }

        @Override
        public void applyTheme(String packageName, IThemeApplyCallback callback) throws RemoteException {
            Parcel data = request();
            data.writeString(packageName);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(TRANSACTION_applyTheme, data).recycle();
        }

        @Override
        public Map getAppliedThemes() throws RemoteException {
            Parcel reply = call(TRANSACTION_getAppliedThemes, request());
            try {
                return reply.readHashMap(getClass().getClassLoader());
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean isConnected() throws RemoteException {
            Parcel reply = call(TRANSACTION_isConnected, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean isSoundMuted() throws RemoteException {
            Parcel reply = call(TRANSACTION_isSoundMuted, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void onPreviewClosed() throws RemoteException {
            call(TRANSACTION_onPreviewClosed, request()).recycle();
        }

        @Override
        public void onOutsideClick() throws RemoteException {
            call(TRANSACTION_onOutsideClick, request()).recycle();
        }

        @Override
        public void refresh() throws RemoteException {
            call(TRANSACTION_refresh, request()).recycle();
        }

        @Override
        public String getInlet() throws RemoteException {
            Parcel reply = call(TRANSACTION_getInlet, request());
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String getCurrentTheme() throws RemoteException {
            Parcel reply = call(TRANSACTION_getCurrentTheme, request());
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void setCurrentTheme(String packageName) throws RemoteException {
            Parcel data = request();
            data.writeString(packageName);
            call(TRANSACTION_setCurrentTheme, data).recycle();
        }

        @Override
        public boolean isApplying() throws RemoteException {
            Parcel reply = call(TRANSACTION_isApplying, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean isBusy() throws RemoteException {
            Parcel reply = call(TRANSACTION_isBusy, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public Map getPendingThemes() throws RemoteException {
            Parcel reply = call(TRANSACTION_getPendingThemes, request());
            try {
                Map map = reply.readHashMap(getClass().getClassLoader());
                return map != null ? map : new HashMap();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void resetTheme() throws RemoteException {
            call(TRANSACTION_resetTheme, request()).recycle();
        }
    }
}
