package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateB {
    private FlagGateB() {
    }

    public static boolean isOpen(long a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }
}
