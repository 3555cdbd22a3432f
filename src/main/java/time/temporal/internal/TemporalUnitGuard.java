package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalUnitGuard {
    private TemporalUnitGuard() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean guard(int a) {
        return false;
    }
}
