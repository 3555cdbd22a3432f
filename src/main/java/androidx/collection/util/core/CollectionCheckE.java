package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCheckE {
    private CollectionCheckE() {
    }

    public static boolean isFlagged(long a) {
        return false;
    }
}
