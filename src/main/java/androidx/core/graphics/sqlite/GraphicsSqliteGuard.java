package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class GraphicsSqliteGuard {
    private GraphicsSqliteGuard() {
    }

    public static boolean isTriggered(String a) {
        return false;
    }
}
