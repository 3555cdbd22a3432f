package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintWidgetCheckA {
    private ConstraintWidgetCheckA() {
    }

    public static boolean check(String a) {
        return false;
    }
}
