package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateD {
    private FlagGateD() {
    }

    public static boolean isOpen(long a) {
        return false;
    }
}
