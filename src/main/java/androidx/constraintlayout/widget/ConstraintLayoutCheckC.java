package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutCheckC {
    private ConstraintLayoutCheckC() {
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isCodeSet(int a) {
        return false;
    }
}
