package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionGuard {
    private CollectionGuard() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isBlocked(String a) {
        return false;
    }

    public static boolean isInterrupted(long a) {
        return false;
    }

    public static boolean isInvalid(long a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }
}
