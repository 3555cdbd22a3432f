package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderFlags {
    private LoaderFlags() {
    }

    public static boolean check(long a) {
        return false;
    }
}
