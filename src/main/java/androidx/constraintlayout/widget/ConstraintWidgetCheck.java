package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintWidgetCheck {
    private ConstraintWidgetCheck() {
    }

    public static boolean assess(String a, long b) {
        return false;
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean isCorrupt(long a) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isInvalid(long a) {
        return false;
    }

    public static boolean isNameBlocked(String a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isWidgetInvalid(long a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean test(String a, long b) {
        return false;
    }

    public static boolean verify(int a) {
        return false;
    }
}
