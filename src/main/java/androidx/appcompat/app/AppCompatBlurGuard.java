package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatBlurGuard {
    private AppCompatBlurGuard() {
    }

    public static boolean isFlagged(String a) {
        return false;
    }
}
