package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintCheckC {
    private ConstraintCheckC() {
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
