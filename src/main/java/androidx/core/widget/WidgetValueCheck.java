package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetValueCheck {
    private WidgetValueCheck() {
    }

    public static boolean isValueBlocked(long a) {
        return false;
    }
}
