package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetNumberCheck {
    private WidgetNumberCheck() {
    }

    public static boolean matches(long a) {
        return false;
    }
}
