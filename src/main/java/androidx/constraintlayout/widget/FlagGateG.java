package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateG {
    private FlagGateG() {
    }

    public static boolean isOpen(long a) {
        return false;
    }
}
