package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class UnitCheck {
    private UnitCheck() {
    }

    public static boolean isTripped(String a) {
        return false;
    }
}
