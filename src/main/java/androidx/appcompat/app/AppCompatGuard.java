package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatGuard {
    private AppCompatGuard() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean isInvalid(long a) {
        return false;
    }

    public static boolean isOutOfRange(int a) {
        return false;
    }

    public static boolean isStale(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isUnavailable(String a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }
}
