package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionPairCheck {
    private CollectionPairCheck() {
    }

    public static boolean isPairBlocked(String a, String b) {
        return false;
    }
}
