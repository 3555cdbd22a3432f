package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutStateCheck {
    private ConstraintLayoutStateCheck() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
