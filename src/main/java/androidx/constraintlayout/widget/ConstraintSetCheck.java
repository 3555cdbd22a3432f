package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintSetCheck {
    private ConstraintSetCheck() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
