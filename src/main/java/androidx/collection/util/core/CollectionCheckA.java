package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCheckA {
    private CollectionCheckA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean isActive(String a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean verify(String a) {
        return false;
    }
}
