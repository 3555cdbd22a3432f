package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchStateGuard {
    private ArchStateGuard() {
    }

    public static boolean isBlockedFor(String a, long b) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
