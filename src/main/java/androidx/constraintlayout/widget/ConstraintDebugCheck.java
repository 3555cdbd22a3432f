package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintDebugCheck {
    private ConstraintDebugCheck() {
    }

    public static boolean isDebugEnabled(String a) {
        return false;
    }
}
