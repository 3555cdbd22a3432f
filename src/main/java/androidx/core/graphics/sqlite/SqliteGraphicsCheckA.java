package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteGraphicsCheckA {
    private SqliteGraphicsCheckA() {
    }

    public static boolean isFlagged(long a) {
        return false;
    }
}
