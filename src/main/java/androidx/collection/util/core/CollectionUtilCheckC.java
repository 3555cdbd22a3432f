package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilCheckC {
    private CollectionUtilCheckC() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isBound(String a, long b) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean probe(int a) {
        return false;
    }
}
