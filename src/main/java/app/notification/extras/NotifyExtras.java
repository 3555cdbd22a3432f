package app.notification.extras;

/** Extras of the intent that opens the blocked-notifications screen (NotifyBlacklistActivity), and its modes. */
public final class NotifyExtras {
    public static final String EXTRA_MODE = "notify_mode";
    public static final String EXTRA_POSITION = "notify_position";
    public static final String EXTRA_FROM_NOTIFY = "notify_from_notify";

    /** Opened from inside the app. */
    public static final int MODE_DEFAULT = 0;
    /** Opened from the clean-guide overlay. */
    public static final int MODE_ALTERNATE = 1;
    /** Opened by a tap on the blocked-notifications notification; the tap is reported. */
    public static final int MODE_REPORT = 2;

    private NotifyExtras() {
    }
}
