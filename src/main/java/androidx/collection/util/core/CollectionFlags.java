package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionFlags {
    private CollectionFlags() {
    }

    public static boolean hasKey(String a) {
        return false;
    }
}
