package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalStateCheck {
    private TemporalStateCheck() {
    }

    public static boolean isEnabled(int a) {
        return false;
    }
}
