package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppGuard {
    private AppGuard() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
