package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ClockCheck {
    private ClockCheck() {
    }

    public static boolean isInvalid(long a) {
        return false;
    }
}
