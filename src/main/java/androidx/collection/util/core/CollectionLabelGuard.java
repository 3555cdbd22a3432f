package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionLabelGuard {
    private CollectionLabelGuard() {
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }
}
