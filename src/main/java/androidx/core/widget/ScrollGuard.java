package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ScrollGuard {
    private ScrollGuard() {
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }
}
