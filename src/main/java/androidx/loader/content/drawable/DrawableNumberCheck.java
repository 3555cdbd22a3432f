package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableNumberCheck {
    private DrawableNumberCheck() {
    }

    public static boolean matches(long a) {
        return false;
    }
}
