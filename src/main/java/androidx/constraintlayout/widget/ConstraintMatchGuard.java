package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintMatchGuard {
    private ConstraintMatchGuard() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
