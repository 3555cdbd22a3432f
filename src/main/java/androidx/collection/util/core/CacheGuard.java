package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CacheGuard {
    private CacheGuard() {
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }
}
