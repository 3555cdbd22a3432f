package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalRangeGuard {
    private TemporalRangeGuard() {
    }

    public static boolean guard(long a) {
        return false;
    }
}
