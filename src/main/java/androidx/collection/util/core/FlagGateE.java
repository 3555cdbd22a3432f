package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateE {
    private FlagGateE() {
    }

    public static boolean isOpen(int a) {
        return false;
    }
}
