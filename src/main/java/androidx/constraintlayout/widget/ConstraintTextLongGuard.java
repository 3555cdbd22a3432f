package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintTextLongGuard {
    private ConstraintTextLongGuard() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
