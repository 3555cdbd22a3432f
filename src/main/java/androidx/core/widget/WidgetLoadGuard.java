package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetLoadGuard {
    private WidgetLoadGuard() {
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isKeyFlagged(String a, long b) {
        return false;
    }
}
