package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintWidgetCheckC {
    private ConstraintWidgetCheckC() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
