package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalGuardC {
    private TemporalGuardC() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkNameValue(String a, long b) {
        return false;
    }

    public static boolean isArmed(long a) {
        return false;
    }

    public static boolean isBeyondLimit(long a) {
        return false;
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isPairTagged(String a, String b) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a, String b) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }

    public static boolean matches(String a, String b) {
        return false;
    }

    public static boolean shouldAbort(String a, long b) {
        return false;
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
