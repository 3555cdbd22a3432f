package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableIndexCheck {
    private DrawableIndexCheck() {
    }

    public static boolean matches(int a) {
        return false;
    }
}
