package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckB {
    private CoreWidgetCheckB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkKeyCode(String a, int b) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }

    public static boolean isEntryFlagged(String a, int b) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isFlagged(String a, long b) {
        return false;
    }

    public static boolean isFlagged(String a, String b) {
        return false;
    }

    public static boolean isPending(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean isTripped(String a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean matchesName(String a) {
        return false;
    }

    public static boolean shouldAbort(String a, int b) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }
}
