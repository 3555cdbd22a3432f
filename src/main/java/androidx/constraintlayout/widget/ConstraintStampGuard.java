package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintStampGuard {
    private ConstraintStampGuard() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
