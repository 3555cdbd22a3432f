package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetFlagGuard {
    private WidgetFlagGuard() {
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
