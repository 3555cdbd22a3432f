package app.foreground.tasks;

import app.device2.QuickNotification;

/**
 * Keeps the quick-toggle notification up to date: the launcher's start asks it to refresh once
 * the notification's listener is registered.
 */
public final class NotificationController {

    private static final NotificationController INSTANCE = new NotificationController();

    private NotificationController() {
    }

    public static NotificationController getInstance() {
        return INSTANCE;
    }

    /** Posts the quick-toggle notification again when the user has it switched on. */
    public void refresh() {
        QuickNotification notification = QuickNotification.getInstance();
        if (notification.isEnabled()) {
            notification.refreshNotification();
        }
    }
}
