package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintOperationCheck {
    private ConstraintOperationCheck() {
    }

    public static boolean isSet(int a) {
        return false;
    }
}
