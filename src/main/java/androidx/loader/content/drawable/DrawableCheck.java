package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableCheck {
    private DrawableCheck() {
    }

    public static boolean isInvalid(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
