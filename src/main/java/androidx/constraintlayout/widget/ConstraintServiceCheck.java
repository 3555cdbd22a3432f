package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ConstraintServiceCheck {
    private ConstraintServiceCheck() {
    }

    public static boolean isSet(int a) {
        return false;
    }
}
