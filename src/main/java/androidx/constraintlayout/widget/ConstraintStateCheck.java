package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintStateCheck {
    private ConstraintStateCheck() {
    }

    public static boolean hasFlag(long a) {
        return false;
    }
}
