package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SqliteStateCheck {
    private SqliteStateCheck() {
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
