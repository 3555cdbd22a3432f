package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Cross-process interface of the launcher's settings service ({@link LauncherService}): other
 * processes of the app read and write the launcher's preferences through it. Transaction codes
 * follow the order of the methods, from 1.
 */
public interface ILauncher extends IInterface {

    String DESCRIPTOR = "com.king.launcher.ILauncher";
    void setOrientation(int value) throws RemoteException;
    void setLabelsShown(boolean value) throws RemoteException;
    int getIconSize() throws RemoteException;
    boolean isLabelsShown(boolean fallback) throws RemoteException;
    void setDockItems(String value) throws RemoteException;
    String getDockItems() throws RemoteException;
    void setHomeItems(String value) throws RemoteException;
    String getHomeItems() throws RemoteException;
    void setAutoFill(boolean value) throws RemoteException;
    boolean isAutoFill() throws RemoteException;
    void setLoopScroll(boolean value) throws RemoteException;
    boolean isLoopScroll() throws RemoteException;
    void setWorkspaceShown(boolean value) throws RemoteException;
    boolean isWorkspaceShown() throws RemoteException;
    void setThemeIndex(int value) throws RemoteException;
    int getThemeIndex() throws RemoteException;
    void setSwipeUpAction(int value) throws RemoteException;
    void setSwipeDownAction(int value) throws RemoteException;
    void setHomeCount(int value) throws RemoteException;
    void setDoubleTapAction(int value) throws RemoteException;
    void setLongPressAction(int value) throws RemoteException;
    void setScreenPreference(int value) throws RemoteException;
    void setClickAction(int value) throws RemoteException;
    void setDockCount(int value) throws RemoteException;
    void setViewMode(int value) throws RemoteException;
    int getViewMode() throws RemoteException;
    boolean isSettingsConfigured() throws RemoteException;
    void setPackName(String value) throws RemoteException;
    String getPackName() throws RemoteException;
    void remove(String key) throws RemoteException;
    void putBoolean(String key, boolean value) throws RemoteException;
    void putInt(String key, int value) throws RemoteException;
    void putLong(String key, long value) throws RemoteException;
    void putString(String key, String value) throws RemoteException;
    boolean getBoolean(String key, boolean defaultValue) throws RemoteException;
    int getInt(String key, int defaultValue) throws RemoteException;
    long getLong(String key, long defaultValue) throws RemoteException;
    String getString(String key, String defaultValue) throws RemoteException;
    String getCurrentDecor() throws RemoteException;
    long getSettingsTimestamp() throws RemoteException;
    String getSettingsValue(String key, String defaultValue) throws RemoteException;
    boolean isUpgrading() throws RemoteException;
    boolean isActivityAlive() throws RemoteException;
    boolean isGestureEnabled() throws RemoteException;
    boolean isFeedEnabled() throws RemoteException;
    boolean isLockEnabled() throws RemoteException;
    void setLockEnabled(boolean value) throws RemoteException;
    boolean canHandle(int w, int h) throws RemoteException;
    boolean isSearchEnabled() throws RemoteException;
    boolean isModuleActive(String pkg) throws RemoteException;
    boolean isModuleManagerActive() throws RemoteException;
    boolean isLegacyMode() throws RemoteException;

    /** Service side: reads each call's parcel and calls the method. */
    abstract class Stub extends Binder implements ILauncher {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILauncher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILauncher) {
                return (ILauncher) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case 1: {
                    int value = data.readInt();
                    setOrientation(value);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    boolean value = data.readInt() != 0;
                    setLabelsShown(value);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    int result = getIconSize();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 4: {
                    boolean fallback = data.readInt() != 0;
                    boolean result = isLabelsShown(fallback);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 5: {
                    String value = data.readString();
                    setDockItems(value);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    String result = getDockItems();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 7: {
                    String value = data.readString();
                    setHomeItems(value);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    String result = getHomeItems();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 9: {
                    boolean value = data.readInt() != 0;
                    setAutoFill(value);
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    boolean result = isAutoFill();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 11: {
                    boolean value = data.readInt() != 0;
                    setLoopScroll(value);
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    boolean result = isLoopScroll();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 13: {
                    boolean value = data.readInt() != 0;
                    setWorkspaceShown(value);
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    boolean result = isWorkspaceShown();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 15: {
                    int value = data.readInt();
                    setThemeIndex(value);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    int result = getThemeIndex();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 17: {
                    int value = data.readInt();
                    setSwipeUpAction(value);
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    int value = data.readInt();
                    setSwipeDownAction(value);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    int value = data.readInt();
                    setHomeCount(value);
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    int value = data.readInt();
                    setDoubleTapAction(value);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    int value = data.readInt();
                    setLongPressAction(value);
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    int value = data.readInt();
                    setScreenPreference(value);
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    int value = data.readInt();
                    setClickAction(value);
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    int value = data.readInt();
                    setDockCount(value);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    int value = data.readInt();
                    setViewMode(value);
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    int result = getViewMode();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 27: {
                    boolean result = isSettingsConfigured();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 28: {
                    String value = data.readString();
                    setPackName(value);
                    reply.writeNoException();
                    return true;
                }
                case 29: {
                    String result = getPackName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 30: {
                    String key = data.readString();
                    remove(key);
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    String key = data.readString();
                    boolean value = data.readInt() != 0;
                    putBoolean(key, value);
                    reply.writeNoException();
                    return true;
                }
                case 32: {
                    String key = data.readString();
                    int value = data.readInt();
                    putInt(key, value);
                    reply.writeNoException();
                    return true;
                }
                case 33: {
                    String key = data.readString();
                    long value = data.readLong();
                    putLong(key, value);
                    reply.writeNoException();
                    return true;
                }
                case 34: {
                    String key = data.readString();
                    String value = data.readString();
                    putString(key, value);
                    reply.writeNoException();
                    return true;
                }
                case 35: {
                    String key = data.readString();
                    boolean defaultValue = data.readInt() != 0;
                    boolean result = getBoolean(key, defaultValue);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 36: {
                    String key = data.readString();
                    int defaultValue = data.readInt();
                    int result = getInt(key, defaultValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 37: {
                    String key = data.readString();
                    long defaultValue = data.readLong();
                    long result = getLong(key, defaultValue);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case 38: {
                    String key = data.readString();
                    String defaultValue = data.readString();
                    String result = getString(key, defaultValue);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 39: {
                    String result = getCurrentDecor();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 40: {
                    long result = getSettingsTimestamp();
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case 41: {
                    String key = data.readString();
                    String defaultValue = data.readString();
                    String result = getSettingsValue(key, defaultValue);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 42: {
                    boolean result = isUpgrading();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 43: {
                    boolean result = isActivityAlive();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 44: {
                    boolean result = isGestureEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 45: {
                    boolean result = isFeedEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 46: {
                    boolean result = isLockEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 47: {
                    boolean value = data.readInt() != 0;
                    setLockEnabled(value);
                    reply.writeNoException();
                    return true;
                }
                case 48: {
                    int w = data.readInt();
                    int h = data.readInt();
                    boolean result = canHandle(w, h);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 49: {
                    boolean result = isSearchEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 50: {
                    String pkg = data.readString();
                    boolean result = isModuleActive(pkg);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 51: {
                    boolean result = isModuleManagerActive();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 52: {
                    boolean result = isLegacyMode();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Client side: writes each call as a transaction to the service. */
        private static class Proxy implements ILauncher {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setOrientation(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLabelsShown(boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getIconSize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLabelsShown(boolean fallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fallback ? 1 : 0);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDockItems(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDockItems() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setHomeItems(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getHomeItems() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAutoFill(boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAutoFill() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(10, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLoopScroll(boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLoopScroll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWorkspaceShown(boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isWorkspaceShown() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setThemeIndex(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getThemeIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(16, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSwipeUpAction(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSwipeDownAction(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setHomeCount(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDoubleTapAction(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLongPressAction(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(21, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setScreenPreference(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(22, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setClickAction(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(23, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDockCount(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(24, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setViewMode(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    remote.transact(25, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getViewMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(26, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSettingsConfigured() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(27, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPackName(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    remote.transact(28, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(29, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void remove(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    remote.transact(30, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putBoolean(String key, boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(31, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putInt(String key, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(value);
                    remote.transact(32, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putLong(String key, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeLong(value);
                    remote.transact(33, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putString(String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(value);
                    remote.transact(34, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getBoolean(String key, boolean defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(defaultValue ? 1 : 0);
                    remote.transact(35, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getInt(String key, int defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(defaultValue);
                    remote.transact(36, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getLong(String key, long defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeLong(defaultValue);
                    remote.transact(37, data, reply, 0);
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getString(String key, String defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(defaultValue);
                    remote.transact(38, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCurrentDecor() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(39, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getSettingsTimestamp() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(40, data, reply, 0);
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSettingsValue(String key, String defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(defaultValue);
                    remote.transact(41, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isUpgrading() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(42, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isActivityAlive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(43, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isGestureEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(44, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isFeedEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(45, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLockEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(46, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLockEnabled(boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value ? 1 : 0);
                    remote.transact(47, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean canHandle(int w, int h) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(w);
                    data.writeInt(h);
                    remote.transact(48, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSearchEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(49, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isModuleActive(String pkg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    remote.transact(50, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isModuleManagerActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(51, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLegacyMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(52, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
