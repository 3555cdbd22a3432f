package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintTextGuard {
    private ConstraintTextGuard() {
    }

    public static boolean check(String a) {
        return false;
    }
}
