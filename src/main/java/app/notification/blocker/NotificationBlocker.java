package app.notification.blocker;

import app.notification.cleaner.NotificationCleanService;

/** Runs the notifications now on the status bar through the blacklist again (the status bar's refresh). */
public final class NotificationBlocker {
    private static final NotificationBlocker INSTANCE = new NotificationBlocker();

    public static NotificationBlocker getInstance() {
        return INSTANCE;
    }

    public void flush() {
        NotificationCleanService service = NotificationCleanService.getInst();
        if (service == null)
            return;
        try {
            service.handleActiveNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
