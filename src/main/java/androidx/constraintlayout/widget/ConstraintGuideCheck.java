package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintGuideCheck {
    private ConstraintGuideCheck() {
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }
}
