package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCountGuard {
    private CollectionCountGuard() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
