package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutCheck {
    private LayoutCheck() {
    }

    public static boolean isInvalid(long a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
