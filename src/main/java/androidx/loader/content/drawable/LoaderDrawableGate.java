package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableGate {
    private LoaderDrawableGate() {
    }

    public static boolean isBlocked(int a) {
        return false;
    }
}
