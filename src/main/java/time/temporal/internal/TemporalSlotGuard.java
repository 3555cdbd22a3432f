package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalSlotGuard {
    private TemporalSlotGuard() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
