package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalTextCheck {
    private TemporalTextCheck() {
    }

    public static boolean test(String a, long b) {
        return false;
    }
}
