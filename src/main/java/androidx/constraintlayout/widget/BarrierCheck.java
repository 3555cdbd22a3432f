package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class BarrierCheck {
    private BarrierCheck() {
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }
}
