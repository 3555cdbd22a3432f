package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableCacheCheck {
    private DrawableCacheCheck() {
    }

    public static boolean hasFlag(int a) {
        return false;
    }

    public static boolean isValueBlocked(long a) {
        return false;
    }
}
