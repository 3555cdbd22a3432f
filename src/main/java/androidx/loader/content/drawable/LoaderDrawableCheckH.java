package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckH {
    private LoaderDrawableCheckH() {
    }

    public static boolean query(long a) {
        return false;
    }
}
