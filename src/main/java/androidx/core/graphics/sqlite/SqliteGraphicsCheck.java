package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteGraphicsCheck {
    private SqliteGraphicsCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkKey(String a) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isLocked(String a, long b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean isTrippedFor(String a, long b) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean verify(long a) {
        return false;
    }
}
