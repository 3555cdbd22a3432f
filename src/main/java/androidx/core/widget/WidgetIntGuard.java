package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetIntGuard {
    private WidgetIntGuard() {
    }

    public static boolean check(int a) {
        return false;
    }
}
