package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionSizeGuard {
    private CollectionSizeGuard() {
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
