package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateF {
    private FlagGateF() {
    }

    public static boolean isOpen(int a) {
        return false;
    }
}
