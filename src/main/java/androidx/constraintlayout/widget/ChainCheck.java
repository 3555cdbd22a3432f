package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ChainCheck {
    private ChainCheck() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
