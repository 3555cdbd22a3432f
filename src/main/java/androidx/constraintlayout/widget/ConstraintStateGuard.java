package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintStateGuard {
    private ConstraintStateGuard() {
    }

    public static boolean isSet(long a) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }
}
