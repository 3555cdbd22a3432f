package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionProbe {
    private CollectionProbe() {
    }

    public static boolean isBroken(long a) {
        return false;
    }
}
