package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteReleaseGuard {
    private SqliteReleaseGuard() {
    }

    public static boolean isFlagged(int a) {
        return false;
    }
}
