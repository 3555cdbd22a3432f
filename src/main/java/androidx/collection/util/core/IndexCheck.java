package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class IndexCheck {
    private IndexCheck() {
    }

    public static boolean isHit(int a) {
        return false;
    }

    public static boolean isSet(String a, int b) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }
}
