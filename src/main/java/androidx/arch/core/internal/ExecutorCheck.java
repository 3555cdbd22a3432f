package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ExecutorCheck {
    private ExecutorCheck() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
