package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchLabelGuard {
    private ArchLabelGuard() {
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }
}
