package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutIdCheck {
    private LayoutIdCheck() {
    }

    public static boolean isRetired(long a) {
        return false;
    }
}
