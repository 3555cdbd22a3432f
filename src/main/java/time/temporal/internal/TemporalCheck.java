package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalCheck {
    private TemporalCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isInvalid(int a) {
        return false;
    }

    public static boolean isOverLimit(int a) {
        return false;
    }

    public static boolean isStale(long a) {
        return false;
    }

    public static boolean isStampActive(long a) {
        return false;
    }

    public static boolean isStampPending(long a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean test(int a) {
        return false;
    }
}
