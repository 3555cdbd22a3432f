package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionUtilCheckD {
    private CollectionUtilCheckD() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
