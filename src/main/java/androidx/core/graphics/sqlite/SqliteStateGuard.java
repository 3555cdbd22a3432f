package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteStateGuard {
    private SqliteStateGuard() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
