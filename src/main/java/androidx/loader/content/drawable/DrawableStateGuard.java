package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableStateGuard {
    private DrawableStateGuard() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
