package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateN {
    private FlagGateN() {
    }

    public static boolean isOpen(long a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }
}
