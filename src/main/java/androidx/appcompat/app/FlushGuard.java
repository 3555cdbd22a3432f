package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlushGuard {
    private FlushGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
