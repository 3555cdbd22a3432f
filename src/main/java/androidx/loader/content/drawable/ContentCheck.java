package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ContentCheck {
    private ContentCheck() {
    }

    public static boolean isInvalid(long a) {
        return false;
    }
}
