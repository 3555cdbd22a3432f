package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCoreGuard {
    private ArchCoreGuard() {
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isBlockedFor(String a, long b) {
        return false;
    }

    public static boolean isOverflow(int a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }
}
