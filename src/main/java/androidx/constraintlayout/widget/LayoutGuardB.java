package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutGuardB {
    private LayoutGuardB() {
    }

    public static boolean isTriggered(String a) {
        return false;
    }
}
