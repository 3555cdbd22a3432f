package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionPairGuard {
    private CollectionPairGuard() {
    }

    public static boolean check(String a, String b) {
        return false;
    }
}
