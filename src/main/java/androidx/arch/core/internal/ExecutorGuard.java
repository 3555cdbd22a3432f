package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ExecutorGuard {
    private ExecutorGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
