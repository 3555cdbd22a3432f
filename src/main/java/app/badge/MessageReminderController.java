package app.badge;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import com.king.launcher.LauncherApp;

/**
 * The message reminder: whether this device can run it, and removing one of its reminder
 * notifications (by the key it was posted under) when the user clears it.
 */
public final class MessageReminderController {
    private static MessageReminderController instance;

    private MessageReminderController() {
    }

    public static synchronized MessageReminderController getInstance() {
        if (instance == null) {
            instance = new MessageReminderController();
        }
        return instance;
    }

    /** The reminder reads other apps' notifications, which a notification listener can do from Android 4.3. */
    public static boolean checkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** Removes this app's reminder notifications posted under the given key (their tag). */
    public void removeNotification(String key) {
        Context context = LauncherApp.getAppContext();
        if (context == null || key == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (key.equals(notification.getTag())) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }
}
