package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchTaskGuard {
    private ArchTaskGuard() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
