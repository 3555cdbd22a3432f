package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintCheck {
    private ConstraintCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isArmed(int a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isConstrained(int a) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
