package app.notification;

/**
 * The notification ids of the feature notifications (NotificationShower: one fixed id per function type, 110 to 116,
 * and the ids RequestIdGenerator hands out from 1000 for the types that stand side by side). DispatchActivity asks it
 * whether the notification it was opened from is one of them.
 */
public final class NotificationIdPolicy {
    static final int FIRST_FIXED_ID = 110;
    static final int LAST_FIXED_ID = 116;
    static final int FIRST_GENERATED_ID = 1000;

    private NotificationIdPolicy() {
    }

    public static boolean isHandled(int notificationId) {
        return (notificationId >= FIRST_FIXED_ID && notificationId <= LAST_FIXED_ID)
                || notificationId >= FIRST_GENERATED_ID;
    }
}
