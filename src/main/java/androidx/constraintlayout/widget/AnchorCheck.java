package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AnchorCheck {
    private AnchorCheck() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
