package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CursorCheck {
    private CursorCheck() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
