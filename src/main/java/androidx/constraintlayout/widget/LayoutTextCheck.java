package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutTextCheck {
    private LayoutTextCheck() {
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
