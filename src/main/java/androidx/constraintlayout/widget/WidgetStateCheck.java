package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetStateCheck {
    private WidgetStateCheck() {
    }

    public static boolean isMismatched(int a) {
        return false;
    }
}
