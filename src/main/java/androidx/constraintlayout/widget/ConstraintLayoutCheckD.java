package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintLayoutCheckD {
    private ConstraintLayoutCheckD() {
    }

    public static boolean matchesStamp(String a, long b) {
        return false;
    }
}
