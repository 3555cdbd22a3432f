package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionKeyGuard {
    private CollectionKeyGuard() {
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }
}
