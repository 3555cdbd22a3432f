package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableProbe {
    private LoaderDrawableProbe() {
    }

    public static boolean isFlagged(long a) {
        return false;
    }
}
