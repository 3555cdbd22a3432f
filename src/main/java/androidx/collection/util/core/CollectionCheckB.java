package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCheckB {
    private CollectionCheckB() {
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, String b) {
        return false;
    }

    public static boolean isActive(String a, String b) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
