package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalQueryGuard {
    private TemporalQueryGuard() {
    }

    public static boolean guard(int a) {
        return false;
    }
}
