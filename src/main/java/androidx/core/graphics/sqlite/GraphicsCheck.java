package androidx.core.graphics.sqlite;

/** A guard check that the project's code runs before going on; it never fires. */
public final class GraphicsCheck {
    private GraphicsCheck() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean hasFlag(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
