package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TaskGuard {
    private TaskGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
