package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableStateCheck {
    private DrawableStateCheck() {
    }

    public static boolean hasFlag(long a) {
        return false;
    }

    public static boolean matches(long a) {
        return false;
    }
}
