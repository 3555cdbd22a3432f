package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilGuard {
    private CollectionUtilGuard() {
    }

    public static boolean isFlagged(String a) {
        return false;
    }
}
