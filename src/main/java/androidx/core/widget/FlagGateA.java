package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateA {
    private FlagGateA() {
    }

    public static boolean isOpen(long a) {
        return false;
    }
}
