package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableGuard {
    private LoaderDrawableGuard() {
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }
}
