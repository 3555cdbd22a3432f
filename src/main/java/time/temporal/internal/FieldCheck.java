package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FieldCheck {
    private FieldCheck() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
