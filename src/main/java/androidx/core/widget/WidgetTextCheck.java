package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetTextCheck {
    private WidgetTextCheck() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean test(String a, long b) {
        return false;
    }
}
