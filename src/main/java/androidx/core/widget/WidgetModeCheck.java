package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetModeCheck {
    private WidgetModeCheck() {
    }

    public static boolean isDeferred(long a) {
        return false;
    }
}
