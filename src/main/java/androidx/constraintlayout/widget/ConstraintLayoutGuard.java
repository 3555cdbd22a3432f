package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutGuard {
    private ConstraintLayoutGuard() {
    }

    public static boolean isLayoutBroken(int a) {
        return false;
    }

    public static boolean shouldCancel(int a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
