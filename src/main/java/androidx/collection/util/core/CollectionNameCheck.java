package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionNameCheck {
    private CollectionNameCheck() {
    }

    public static boolean isNameBlocked(String a) {
        return false;
    }
}
