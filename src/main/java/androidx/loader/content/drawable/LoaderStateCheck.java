package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderStateCheck {
    private LoaderStateCheck() {
    }

    public static boolean test(String a, int b) {
        return false;
    }
}
