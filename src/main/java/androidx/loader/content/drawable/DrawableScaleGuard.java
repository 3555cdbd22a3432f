package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableScaleGuard {
    private DrawableScaleGuard() {
    }

    public static boolean isFlagged(int a) {
        return false;
    }
}
