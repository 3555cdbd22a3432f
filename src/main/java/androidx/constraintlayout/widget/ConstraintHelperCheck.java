package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintHelperCheck {
    private ConstraintHelperCheck() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
