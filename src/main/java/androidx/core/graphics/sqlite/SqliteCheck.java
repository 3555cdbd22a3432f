package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteCheck {
    private SqliteCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isLocked(String a, long b) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
