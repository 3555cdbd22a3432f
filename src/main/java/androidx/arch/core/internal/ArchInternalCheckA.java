package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchInternalCheckA {
    private ArchInternalCheckA() {
    }

    public static boolean isKeyMarked(String a, long b) {
        return false;
    }
}
