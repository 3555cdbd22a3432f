package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ReleaseGuard {
    private ReleaseGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
