package app.notification.type;

import app.notification.extras.NotifyExtras;

/** Kinds of the blocked-notifications screen a notification opens. */
public final class NotifyKind {
    /** The list of blocked notifications, as the notification's tap opens it (reported). */
    public static final int LIST = NotifyExtras.MODE_REPORT;

    private NotifyKind() {
    }
}
