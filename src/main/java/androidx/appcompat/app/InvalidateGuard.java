package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class InvalidateGuard {
    private InvalidateGuard() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
