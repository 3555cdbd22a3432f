package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableTextCheck {
    private DrawableTextCheck() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
