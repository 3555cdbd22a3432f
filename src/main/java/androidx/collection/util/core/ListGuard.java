package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ListGuard {
    private ListGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
