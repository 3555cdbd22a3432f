package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateM {
    private FlagGateM() {
    }

    public static boolean isOpen(long a) {
        return false;
    }
}
