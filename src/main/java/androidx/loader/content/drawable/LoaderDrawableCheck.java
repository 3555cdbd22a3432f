package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheck {
    private LoaderDrawableCheck() {
    }

    public static boolean isLoaderBusy(int a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
