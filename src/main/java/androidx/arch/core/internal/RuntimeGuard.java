package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
