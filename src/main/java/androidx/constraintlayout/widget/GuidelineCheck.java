package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class GuidelineCheck {
    private GuidelineCheck() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
