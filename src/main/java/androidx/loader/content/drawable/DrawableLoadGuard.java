package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableLoadGuard {
    private DrawableLoadGuard() {
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
