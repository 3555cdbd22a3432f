package app.device2;

/** Layout of the quick-toggle notification: 0 the main and settings buttons, 1 the security-check buttons instead. */
class NotificationStyle {

    private static int style = 0;

    private NotificationStyle() {
    }

    static int getStyle() {
        return style;
    }

    static void setStyle(int value) {
        style = value;
    }
}
