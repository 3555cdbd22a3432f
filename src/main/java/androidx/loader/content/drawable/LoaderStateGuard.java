package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderStateGuard {
    private LoaderStateGuard() {
    }

    public static boolean check(String a) {
        return false;
    }
}
