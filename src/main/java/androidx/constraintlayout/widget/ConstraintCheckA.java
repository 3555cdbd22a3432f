package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintCheckA {
    private ConstraintCheckA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
