package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionGuardC {
    private CollectionGuardC() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
