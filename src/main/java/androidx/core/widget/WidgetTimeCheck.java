package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetTimeCheck {
    private WidgetTimeCheck() {
    }

    public static boolean isValueBlocked(long a) {
        return false;
    }
}
