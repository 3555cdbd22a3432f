package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLongGuard {
    private ConstraintLongGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
