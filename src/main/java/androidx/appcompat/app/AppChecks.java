package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppChecks {
    private AppChecks() {
    }

    public static boolean isLocked(int a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
