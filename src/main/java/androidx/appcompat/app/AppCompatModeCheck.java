package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatModeCheck {
    private AppCompatModeCheck() {
    }

    public static boolean isSuspended(int a) {
        return false;
    }
}
