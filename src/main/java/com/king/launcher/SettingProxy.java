package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the settings service ({@link SettingStub}): each call goes over the binder under the
 * transaction code the stub serves it by. Calls the stub has no code for fail with a RemoteException.
 */
class SettingProxy implements ISetting {
    private final IBinder remote;

    SettingProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends a call with its arguments; the answer is handed back for the caller to read and recycle. */
    private Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (Object arg : args) {
                if (arg instanceof Boolean) {
                    data.writeInt((Boolean) arg ? 1 : 0);
                } else if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else if (arg instanceof Long) {
                    data.writeLong((Long) arg);
                } else {
                    data.writeString((String) arg);
                }
            }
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

    private void send(int code, Object... args) throws RemoteException {
        call(code, args).recycle();
    }

    private int sendForInt(int code, Object... args) throws RemoteException {
        Parcel reply = call(code, args);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private boolean sendForBoolean(int code, Object... args) throws RemoteException {
        return sendForInt(code, args) != 0;
    }

    private long sendForLong(int code, Object... args) throws RemoteException {
        Parcel reply = call(code, args);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    private String sendForString(int code, Object... args) throws RemoteException {
        Parcel reply = call(code, args);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void setStyle(int style) throws RemoteException {
        throw new RemoteException("The settings service has no call for setStyle");
    }

    @Override
    public void setCurrentTheme(String theme) throws RemoteException {
        throw new RemoteException("The settings service has no call for setCurrentTheme");
    }

    @Override
    public void putIntSetting(String key, int value) throws RemoteException {
        send(26, key, value);
    }

    @Override
    public void putLongSetting(String key, long value) throws RemoteException {
        send(27, key, value);
    }

    @Override
    public void putStringSetting(String key, String value) throws RemoteException {
        send(28, key, value);
    }

    @Override
    public void putBooleanSetting(String key, boolean value) throws RemoteException {
        send(25, key, value);
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        send(18, enabled);
    }

    @Override
    public boolean isEnabledFlag() throws RemoteException {
        return sendForBoolean(2);
    }

    @Override
    public boolean isInRange(int first, int second) throws RemoteException {
        return sendForBoolean(43, first, second);
    }

    @Override
    public int getIntSetting(String key, int defaultValue) throws RemoteException {
        return sendForInt(30, key, defaultValue);
    }

    @Override
    public long getLongSetting(String key, long defaultValue) throws RemoteException {
        return sendForLong(31, key, defaultValue);
    }

    @Override
    public String getStringSetting(String key, String defaultValue) throws RemoteException {
        return sendForString(32, key, defaultValue);
    }

    @Override
    public void setIndex(int index) throws RemoteException {
        send(7, index);
    }

    @Override
    public void removeSetting(String key) throws RemoteException {
        send(24, key);
    }

    @Override
    public void setAutoArrange(boolean autoArrange) throws RemoteException {
        throw new RemoteException("The settings service has no call for setAutoArrange");
    }

    @Override
    public boolean isAutoArrange() throws RemoteException {
        throw new RemoteException("The settings service has no call for isAutoArrange");
    }

    @Override
    public boolean getBooleanSetting(String key, boolean defaultValue) throws RemoteException {
        return sendForBoolean(29, key, defaultValue);
    }

    @Override
    public int getCount() throws RemoteException {
        return sendForInt(6);
    }

    @Override
    public String readString(String key, String defaultValue) throws RemoteException {
        throw new RemoteException("The settings service has no call for readString");
    }

    @Override
    public void setMode(int mode) throws RemoteException {
        send(9, mode);
    }

    @Override
    public void clearSetting(String key) throws RemoteException {
        send(47, key);
    }

    @Override
    public void setShowLabels(boolean showLabels) throws RemoteException {
        throw new RemoteException("The settings service has no call for setShowLabels");
    }

    @Override
    public int getLevel() throws RemoteException {
        throw new RemoteException("The settings service has no call for getLevel");
    }

    @Override
    public void setLevel(int level) throws RemoteException {
        send(10, level);
    }

    @Override
    public void setDefaultPackage(String packageName) throws RemoteException {
        throw new RemoteException("The settings service has no call for setDefaultPackage");
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        send(19, visible);
    }

    @Override
    public void setColor(int color) throws RemoteException {
        send(14, color);
    }

    @Override
    public void setLocked(boolean locked) throws RemoteException {
        send(45, locked);
    }

    @Override
    public boolean isFirstRun() throws RemoteException {
        throw new RemoteException("The settings service has no call for isFirstRun");
    }

    @Override
    public boolean containsSetting(String key) throws RemoteException {
        return sendForBoolean(51, key);
    }

    @Override
    public void setPosition(int position) throws RemoteException {
        send(12, position);
    }

    @Override
    public boolean isFullScreen() throws RemoteException {
        throw new RemoteException("The settings service has no call for isFullScreen");
    }

    @Override
    public boolean updateFlag(boolean flag) throws RemoteException {
        throw new RemoteException("The settings service has no call for updateFlag");
    }

    @Override
    public void setSize(int size) throws RemoteException {
        send(13, size);
    }

    @Override
    public boolean isVibrationEnabled() throws RemoteException {
        throw new RemoteException("The settings service has no call for isVibrationEnabled");
    }

    @Override
    public String getThemeName() throws RemoteException {
        throw new RemoteException("The settings service has no call for getThemeName");
    }

    @Override
    public void setHeight(int height) throws RemoteException {
        send(15, height);
    }

    @Override
    public int getVersion() throws RemoteException {
        return sendForInt(8);
    }

    @Override
    public void setSpeed(int speed) throws RemoteException {
        send(33, speed);
    }

    @Override
    public String getLanguage() throws RemoteException {
        throw new RemoteException("The settings service has no call for getLanguage");
    }

    @Override
    public void setWidth(int width) throws RemoteException {
        throw new RemoteException("The settings service has no call for setWidth");
    }

    @Override
    public void setOrientation(int orientation) throws RemoteException {
        send(11, orientation);
    }

    @Override
    public boolean isEmpty() throws RemoteException {
        return sendForBoolean(41);
    }

    @Override
    public long getLastUpdateTime() throws RemoteException {
        throw new RemoteException("The settings service has no call for getLastUpdateTime");
    }

    @Override
    public boolean isLoaded() throws RemoteException {
        return sendForBoolean(44);
    }

    @Override
    public boolean isDefaultLauncher() throws RemoteException {
        throw new RemoteException("The settings service has no call for isDefaultLauncher");
    }

    @Override
    public boolean isNotificationEnabled() throws RemoteException {
        throw new RemoteException("The settings service has no call for isNotificationEnabled");
    }

    @Override
    public boolean isGestureEnabled() throws RemoteException {
        throw new RemoteException("The settings service has no call for isGestureEnabled");
    }

    @Override
    public boolean isPremium() throws RemoteException {
        throw new RemoteException("The settings service has no call for isPremium");
    }

    @Override
    public String getIconPack() throws RemoteException {
        throw new RemoteException("The settings service has no call for getIconPack");
    }

    @Override
    public String getFontName() throws RemoteException {
        throw new RemoteException("The settings service has no call for getFontName");
    }

    @Override
    public boolean isDockVisible() throws RemoteException {
        throw new RemoteException("The settings service has no call for isDockVisible");
    }
}
