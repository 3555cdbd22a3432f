package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckC {
    private CoreWidgetCheckC() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, String b) {
        return false;
    }

    public static boolean checkKeyStamp(String a, long b) {
        return false;
    }

    public static boolean checkText(String a) {
        return false;
    }

    public static boolean compare(String a, String b) {
        return false;
    }

    public static boolean isBlocked(String a) {
        return false;
    }

    public static boolean isBypassed(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isStale(String a, long b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean review(String a) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }
}
