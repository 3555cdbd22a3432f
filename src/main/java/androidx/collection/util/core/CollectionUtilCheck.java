package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilCheck {
    private CollectionUtilCheck() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean hasCollision(String a, int b) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isCodeSet(int a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isMarked(long a) {
        return false;
    }

    public static boolean isOutOfRange(long a) {
        return false;
    }

    public static boolean isSeedSet(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean validate(String a) {
        return false;
    }

    public static boolean verify(int a) {
        return false;
    }
}
