package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetStateGuard {
    private WidgetStateGuard() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean shouldAbort(long a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
