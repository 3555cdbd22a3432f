package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintWidgetCheckB {
    private ConstraintWidgetCheckB() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean query(long a) {
        return false;
    }
}
