package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateJ {
    private FlagGateJ() {
    }

    public static boolean isOpen(int a) {
        return false;
    }
}
