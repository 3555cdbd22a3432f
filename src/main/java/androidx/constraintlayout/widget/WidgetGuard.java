package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetGuard {
    private WidgetGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
