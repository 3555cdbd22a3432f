package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateC {
    private FlagGateC() {
    }

    public static boolean isOpen(int a) {
        return false;
    }
}
