package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilA {
    private CollectionUtilA() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }
}
