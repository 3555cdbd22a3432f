package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintCheckB {
    private ConstraintCheckB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }
}
