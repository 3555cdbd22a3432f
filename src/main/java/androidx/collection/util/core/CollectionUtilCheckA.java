package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilCheckA {
    private CollectionUtilCheckA() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean inspect(String a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
