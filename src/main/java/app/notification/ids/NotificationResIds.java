/*
 * Holds a single int resource ID for the notification status overflow.
 */
package app.notification.ids;

public final class NotificationResIds {
    private NotificationResIds() {
    }

    public static final int status_bar_notification_info_overflow	= 2131888210;

}
