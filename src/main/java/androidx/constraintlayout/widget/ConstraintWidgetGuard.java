package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintWidgetGuard {
    private ConstraintWidgetGuard() {
    }

    public static boolean isFlagged(long a) {
        return false;
    }
}
