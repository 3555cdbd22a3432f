package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LiveDataGuard {
    private LiveDataGuard() {
    }

    public static boolean isBlocked(String a, int b) {
        return false;
    }
}
