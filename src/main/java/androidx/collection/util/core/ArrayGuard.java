package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArrayGuard {
    private ArrayGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
