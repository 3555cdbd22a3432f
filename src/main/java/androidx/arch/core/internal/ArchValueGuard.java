package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchValueGuard {
    private ArchValueGuard() {
    }

    public static boolean isBlockedFor(String a, int b) {
        return false;
    }
}
