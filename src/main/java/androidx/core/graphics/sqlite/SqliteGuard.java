package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteGuard {
    private SqliteGuard() {
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
