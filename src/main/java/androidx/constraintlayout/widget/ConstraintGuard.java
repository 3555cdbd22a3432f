package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintGuard {
    private ConstraintGuard() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }
}
