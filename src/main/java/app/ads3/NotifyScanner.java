package app.ads3;

import android.service.notification.StatusBarNotification;

import app.notification.cleaner.NotificationCleanService;

/**
 * Counts the status-bar notifications the notification listener sees now (the "scan" that the
 * notify feature compares with its cloud minimum).
 */
public final class NotifyScanner {

    private NotifyScanner() {
    }

    /** Number of notifications scanned now, or -1 when the listener is not connected (no scan possible). */
    public static int getScanSize() {
        NotificationCleanService service = NotificationCleanService.getInst();
        if (service == null) {
            return -1;
        }
        StatusBarNotification[] notifications = service.getCurrentNotifications();
        return notifications == null ? -1 : notifications.length;
    }
}
