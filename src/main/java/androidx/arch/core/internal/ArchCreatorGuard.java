package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCreatorGuard {
    private ArchCreatorGuard() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
