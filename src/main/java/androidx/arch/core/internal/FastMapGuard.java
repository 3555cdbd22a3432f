package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FastMapGuard {
    private FastMapGuard() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
