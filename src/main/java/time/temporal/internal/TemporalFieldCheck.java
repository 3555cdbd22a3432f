package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalFieldCheck {
    private TemporalFieldCheck() {
    }

    public static boolean isOutOfRange(int a) {
        return false;
    }

    public static boolean test(int a) {
        return false;
    }
}
