package app.notification.cleaner;

import android.service.notification.StatusBarNotification;

import app.notification.blocker.NotificationBlockerAdapter;
import ui.statusbar.NotificationHandler;
import ui.statusbar.StatusBarManager;

/**
 * The notification listener the system binds (declared in the manifest with BIND_NOTIFICATION_LISTENER_SERVICE):
 * hands each posted notification to the status-bar manager's handler (the blacklist), and takes off the status bar
 * those it keeps.
 */
public class NotificationCleanListenerService extends NotificationCleanService {

    private static NotificationHandler handler() {
        return StatusBarManager.getInstance().getNotificationHandler();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotificationHandler nh = handler();
        if (nh instanceof NotificationBlockerAdapter)
            ((NotificationBlockerAdapter) nh).setBlocker(this);
        try {
            if (nh != null)
                nh.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerCleanerBroadcast();
    }

    @Override
    public void onListenerDisconnected() {
        unRegisterCleanerBroadcast();
        if (handler() instanceof NotificationBlockerAdapter)
            ((NotificationBlockerAdapter) handler()).setBlocker(null);
        super.onListenerDisconnected();
    }

    /** Cleaning was switched on: the notifications already showing go through the blacklist too. */
    @Override
    protected void onBroadCastReceived() {
        try {
            handleActiveNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationHandler nh = handler();
        if (nh == null || sbn == null)
            return;
        try {
            if (nh.post(sbn))
                cancelNotificationAboveKIKCAT(sbn.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }
}
