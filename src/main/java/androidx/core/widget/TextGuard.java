package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TextGuard {
    private TextGuard() {
    }

    public static boolean isActive(long a) {
        return false;
    }
}
