package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutNumberCheck {
    private LayoutNumberCheck() {
    }

    public static boolean matches(long a) {
        return false;
    }
}
