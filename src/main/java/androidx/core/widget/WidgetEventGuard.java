package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetEventGuard {
    private WidgetEventGuard() {
    }

    public static boolean isBlockedFor(String a, long b) {
        return false;
    }
}
