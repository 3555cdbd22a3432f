package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatStampGuard {
    private AppCompatStampGuard() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
