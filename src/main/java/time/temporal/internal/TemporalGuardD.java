package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalGuardD {
    private TemporalGuardD() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean check(String a, String b) {
        return false;
    }

    public static boolean examine(long a) {
        return false;
    }

    public static boolean isBlocked(String a) {
        return false;
    }

    public static boolean isElapsed(long a) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean test(String a, long b) {
        return false;
    }
}
