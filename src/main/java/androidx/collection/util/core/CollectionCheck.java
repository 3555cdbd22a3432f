package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCheck {
    private CollectionCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean checkStamp(long a) {
        return false;
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }

    public static boolean isEmptyFor(long a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isInvalid(int a) {
        return false;
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }

    public static boolean isMismatch(String a, long b) {
        return false;
    }

    public static boolean isPairTriggered(String a, String b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }

    public static boolean test(String a, int b) {
        return false;
    }
}
