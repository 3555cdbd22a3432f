package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutGuard {
    private LayoutGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
