/*
 * Binder contract for a notification-managing service. It covers starting and stopping the
 * service, and enqueuing, saving, updating and cancelling notifications. It also covers
 * per-package dismissal and state, paged queries, and registering change listeners. Every method
 * declares RemoteException because a call may cross a process boundary. Live notifications travel
 * as SyStatusBarNotification parcels and stored records as SysNotifyBean.
 */
package com.selderex.ui.msgdistrub;

import android.os.IInterface;
import android.os.RemoteException;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.util.List;

import util.strings.text.StringDecoder;

public interface INotificationManagerService extends IInterface {
    public static final String DESCRIPTOR = StringDecoder.decode(new byte[0]);

    void startService() throws RemoteException;

    void stopService() throws RemoteException;

    void dismissPackage(String packageName) throws RemoteException;

    void removePackage(String packageName) throws RemoteException;

    void cancelNotificationById(int notificationId) throws RemoteException;

    void cancelNotification(SyStatusBarNotification notification)
            throws RemoteException;

    void enqueueNotification(SyStatusBarNotification notification, int progress)
            throws RemoteException;

    void saveNotification(SysNotifyBean bean, int progress, boolean forceSaveToDb)
            throws RemoteException;

    void clearAllNotifications() throws RemoteException;

    void removeNotification(int packageName) throws RemoteException;

    void updateNotification(SysNotifyBean bean, SyStatusBarNotification notification)
            throws RemoteException;

    List<String> getActivePackages() throws RemoteException;

    /**
     * The page of records comes back in a SyNotifyBeanWrapper, whose timestamp field travels with
     * the list.
     */
    SyNotifyBeanWrapper queryNotifications(int packageName, int pageSize, long timestamp,
                                           boolean forward, int limit)
            throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    boolean isEnabledFor(String packageName) throws RemoteException;

    void setNotificationState(int progress, int packageName) throws RemoteException;

    int getPriority(int packageName) throws RemoteException;

    void restoreDefaults() throws RemoteException;

    /**
     * The listener is itself a binder interface, so the service side can call back into the
     * registering process through onNotificationChanged.
     */
    void registerListener(INotificationChangeListener listener)
            throws RemoteException;

    boolean hasNotifications(String packageName) throws RemoteException;

    List<String> getHistory() throws RemoteException;

    List<String> listPackages() throws RemoteException;
}
