package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetGuard {
    private WidgetGuard() {
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isInvalid(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
