package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchInternalCheckB {
    private ArchInternalCheckB() {
    }

    public static boolean isBusy(int a) {
        return false;
    }

    public static boolean isKeyFlagged(String a, int b) {
        return false;
    }
}
