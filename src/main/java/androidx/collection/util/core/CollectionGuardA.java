package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionGuardA {
    private CollectionGuardA() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a, String b) {
        return false;
    }
}
