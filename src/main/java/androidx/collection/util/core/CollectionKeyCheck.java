package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionKeyCheck {
    private CollectionKeyCheck() {
    }

    public static boolean isExcluded(String a) {
        return false;
    }
}
