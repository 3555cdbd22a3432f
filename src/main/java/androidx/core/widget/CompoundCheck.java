package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CompoundCheck {
    private CompoundCheck() {
    }

    public static boolean isHit(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
