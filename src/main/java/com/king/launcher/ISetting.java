/*
 * Binder interface for launcher settings across processes: typed put and get calls keyed by
 * string, fixed-purpose setters, and argument-free boolean, int, long and String queries. Each
 * keyed getter takes a default value as its second argument. Every method declares
 * RemoteException, so each caller must handle a failed or dead remote side.
 */
package com.king.launcher;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ISetting extends IInterface {
    /**
     * Interface token that identifies this interface on the binder; the proxy and the stub side
     * must use the same value.
     */
    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void setStyle(int style) throws RemoteException;

    void setCurrentTheme(String theme) throws RemoteException;

    /**
     * The four put methods differ only in value type, and each has a getter of the same type below
     * that takes a key and a default.
     */
    void putIntSetting(String key, int value) throws RemoteException;

    void putLongSetting(String key, long value) throws RemoteException;

    void putStringSetting(String key, String value) throws RemoteException;

    void putBooleanSetting(String key, boolean value) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    boolean isEnabledFlag() throws RemoteException;

    boolean isInRange(int first, int second) throws RemoteException;

    /**
     * Keyed getters take the caller's fallback as a parameter; what counts as a missing key is
     * decided by the implementing side.
     */
    int getIntSetting(String key, int defaultValue) throws RemoteException;

    long getLongSetting(String key, long defaultValue) throws RemoteException;

    String getStringSetting(String key, String defaultValue) throws RemoteException;

    void setIndex(int index) throws RemoteException;

    /**
     * Removes by key alone; clearSetting below has the same signature, and the interface does not
     * say how the two differ.
     */
    void removeSetting(String key) throws RemoteException;

    void setAutoArrange(boolean autoArrange) throws RemoteException;

    boolean isAutoArrange() throws RemoteException;

    boolean getBooleanSetting(String key, boolean defaultValue) throws RemoteException;

    int getCount() throws RemoteException;

    /**
     * Same signature as getStringSetting; the interface leaves the difference between them to the
     * implementation.
     */
    String readString(String key, String defaultValue) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void clearSetting(String key) throws RemoteException;

    void setShowLabels(boolean showLabels) throws RemoteException;

    int getLevel() throws RemoteException;

    void setLevel(int level) throws RemoteException;

    void setDefaultPackage(String packageName) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setLocked(boolean locked) throws RemoteException;

    boolean isFirstRun() throws RemoteException;

    boolean containsSetting(String key) throws RemoteException;

    void setPosition(int position) throws RemoteException;

    boolean isFullScreen() throws RemoteException;

    /**
     * Unlike the other setters, which return void, this takes a boolean and also returns one.
     */
    boolean updateFlag(boolean flag) throws RemoteException;

    void setSize(int size) throws RemoteException;

    boolean isVibrationEnabled() throws RemoteException;

    String getThemeName() throws RemoteException;

    void setHeight(int height) throws RemoteException;

    int getVersion() throws RemoteException;

    void setSpeed(int speed) throws RemoteException;

    String getLanguage() throws RemoteException;

    void setWidth(int width) throws RemoteException;

    void setOrientation(int orientation) throws RemoteException;

    /**
     * This and the queries after it take no arguments, so their answers depend only on state held
     * by the remote side.
     */
    boolean isEmpty() throws RemoteException;

    long getLastUpdateTime() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    boolean isDefaultLauncher() throws RemoteException;

    boolean isNotificationEnabled() throws RemoteException;

    boolean isGestureEnabled() throws RemoteException;

    boolean isPremium() throws RemoteException;

    String getIconPack() throws RemoteException;

    String getFontName() throws RemoteException;

    boolean isDockVisible() throws RemoteException;

}
