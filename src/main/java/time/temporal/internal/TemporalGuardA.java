package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalGuardA {
    private TemporalGuardA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isCodeFlagged(int a) {
        return false;
    }

    public static boolean isCodeSet(int a) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean isValid(int a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
