package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetGuard {
    private CoreWidgetGuard() {
    }

    public static boolean isFlagged(int a) {
        return false;
    }
}
