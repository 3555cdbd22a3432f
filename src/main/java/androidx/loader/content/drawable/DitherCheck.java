package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DitherCheck {
    private DitherCheck() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
