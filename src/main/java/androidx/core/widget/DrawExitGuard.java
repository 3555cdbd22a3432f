package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawExitGuard {
    private DrawExitGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
