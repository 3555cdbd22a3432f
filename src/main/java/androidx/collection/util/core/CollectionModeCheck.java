package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionModeCheck {
    private CollectionModeCheck() {
    }

    public static boolean isOverdue(long a) {
        return false;
    }
}
