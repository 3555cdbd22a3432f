package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class BoundsCheck {
    private BoundsCheck() {
    }

    public static boolean isHit(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
