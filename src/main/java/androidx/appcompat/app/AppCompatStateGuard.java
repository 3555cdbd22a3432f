package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatStateGuard {
    private AppCompatStateGuard() {
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
