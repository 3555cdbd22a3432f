package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetLabelGuard {
    private WidgetLabelGuard() {
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }
}
