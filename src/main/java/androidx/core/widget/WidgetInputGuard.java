package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetInputGuard {
    private WidgetInputGuard() {
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }
}
