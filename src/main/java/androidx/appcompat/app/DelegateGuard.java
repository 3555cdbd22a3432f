package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DelegateGuard {
    private DelegateGuard() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean isBlocked(String a) {
        return false;
    }
}
