package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SafeIterableGuard {
    private SafeIterableGuard() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
