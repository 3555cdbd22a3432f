package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutCheck {
    private ConstraintLayoutCheck() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkPair(String a, String b) {
        return false;
    }

    public static boolean isActive(String a, int b) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isBlocked(String a) {
        return false;
    }

    public static boolean isConstraintBroken(String a, long b) {
        return false;
    }

    public static boolean isDisabled(String a, long b) {
        return false;
    }

    public static boolean isInvalid(String a, int b) {
        return false;
    }

    public static boolean isInvalidState(String a, long b) {
        return false;
    }

    public static boolean isTagged(String a) {
        return false;
    }

    public static boolean isTampered(String a, long b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isTriggered(String a, String b) {
        return false;
    }

    public static boolean isValueBlocked(long a) {
        return false;
    }

    public static boolean matches(String a, String b) {
        return false;
    }

    public static boolean matchesStamp(String a, long b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
