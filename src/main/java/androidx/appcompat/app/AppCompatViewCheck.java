package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatViewCheck {
    private AppCompatViewCheck() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkKey(String a) {
        return false;
    }

    public static boolean evaluate(String a, long b) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }

    public static boolean isLocked(int a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean isViewReady(String a, int b) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }
}
