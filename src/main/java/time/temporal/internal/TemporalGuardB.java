package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalGuardB {
    private TemporalGuardB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isCodeSet(int a) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
