package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableLoaderCheck {
    private DrawableLoaderCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isDrawableMissing(int a) {
        return false;
    }
}
