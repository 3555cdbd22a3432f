package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionGuardB {
    private CollectionGuardB() {
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isTriggered(String a) {
        return false;
    }
}
