package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCheckC {
    private CollectionCheckC() {
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean isActive(String a, int b) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }
}
