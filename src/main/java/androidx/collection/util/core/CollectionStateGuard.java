package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionStateGuard {
    private CollectionStateGuard() {
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }
}
