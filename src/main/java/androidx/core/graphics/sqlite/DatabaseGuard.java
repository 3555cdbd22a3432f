package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DatabaseGuard {
    private DatabaseGuard() {
    }

    public static boolean isBlocked(String a) {
        return false;
    }
}
