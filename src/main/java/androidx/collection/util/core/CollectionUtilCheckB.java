package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilCheckB {
    private CollectionUtilCheckB() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isCodeSet(int a) {
        return false;
    }

    public static boolean isMatched(String a, int b) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean verify(String a, String b) {
        return false;
    }
}
