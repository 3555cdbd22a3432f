package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionStateCheck {
    private CollectionStateCheck() {
    }

    public static boolean hasFlag(int a) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isStale(long a) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }
}
