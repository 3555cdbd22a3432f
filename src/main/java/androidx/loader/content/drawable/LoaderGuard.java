package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderGuard {
    private LoaderGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean shouldLog(long a) {
        return false;
    }
}
