package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DatabaseCheck {
    private DatabaseCheck() {
    }

    public static boolean isInvalid(long a) {
        return false;
    }
}
