package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionStampGuard {
    private CollectionStampGuard() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
