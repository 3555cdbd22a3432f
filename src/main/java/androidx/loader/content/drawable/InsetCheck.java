package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class InsetCheck {
    private InsetCheck() {
    }

    public static boolean isHit(int a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
