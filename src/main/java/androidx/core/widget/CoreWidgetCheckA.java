package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckA {
    private CoreWidgetCheckA() {
    }

    public static boolean audit(String a, String b) {
        return false;
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkKeyCode(String a, int b) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isKeyBlocked(String a) {
        return false;
    }

    public static boolean isStampSet(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean isTripped(String a, String b) {
        return false;
    }

    public static boolean isWidgetReady(int a) {
        return false;
    }

    public static boolean isWidgetStale(int a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean screen(String a, int b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
