package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateK {
    private FlagGateK() {
    }

    public static boolean isOpen(long a) {
        return false;
    }
}
