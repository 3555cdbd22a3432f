package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionTaskGuard {
    private CollectionTaskGuard() {
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }
}
