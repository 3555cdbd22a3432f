package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LogGuard {
    private LogGuard() {
    }

    public static boolean check(int a) {
        return false;
    }
}
