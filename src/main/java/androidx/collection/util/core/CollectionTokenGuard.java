package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionTokenGuard {
    private CollectionTokenGuard() {
    }

    public static boolean isTripped(String a) {
        return false;
    }

    public static boolean isTrippedAt(long a) {
        return false;
    }
}
