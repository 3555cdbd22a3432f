package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class BarrierGuard {
    private BarrierGuard() {
    }

    public static boolean check(String a) {
        return false;
    }
}
