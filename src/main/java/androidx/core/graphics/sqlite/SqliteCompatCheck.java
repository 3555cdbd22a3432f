package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteCompatCheck {
    private SqliteCompatCheck() {
    }

    public static boolean isPairTagged(String a, String b) {
        return false;
    }
}
