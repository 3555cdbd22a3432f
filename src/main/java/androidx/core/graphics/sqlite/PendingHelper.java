package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class PendingHelper {
    private PendingHelper() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean checkKeyStamp(String a, long b) {
        return false;
    }

    public static boolean isPending(long a) {
        return false;
    }

    public static boolean isPending(String a, int b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }
}
