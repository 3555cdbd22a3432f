package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ClockGuard {
    private ClockGuard() {
    }

    public static boolean isActive(long a) {
        return false;
    }
}
