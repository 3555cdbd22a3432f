package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutCheckB {
    private ConstraintLayoutCheckB() {
    }

    public static boolean checkKeyStamp(String a, long b) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean matchesCode(String a, int b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
