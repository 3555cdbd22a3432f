package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ThemeGuard {
    private ThemeGuard() {
    }

    public static boolean isActive(long a) {
        return false;
    }
}
