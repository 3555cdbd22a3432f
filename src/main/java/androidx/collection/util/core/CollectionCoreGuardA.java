package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCoreGuardA {
    private CollectionCoreGuardA() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
