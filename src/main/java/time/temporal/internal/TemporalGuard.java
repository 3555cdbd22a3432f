package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalGuard {
    private TemporalGuard() {
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
