package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreFlags {
    private CoreFlags() {
    }

    public static boolean isSet(long a) {
        return false;
    }
}
