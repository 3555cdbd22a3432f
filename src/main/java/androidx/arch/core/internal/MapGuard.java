package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class MapGuard {
    private MapGuard() {
    }

    public static boolean isBlocked(String a) {
        return false;
    }
}
