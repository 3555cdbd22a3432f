package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateH {
    private FlagGateH() {
    }

    public static boolean isOpen(String a) {
        return false;
    }
}
