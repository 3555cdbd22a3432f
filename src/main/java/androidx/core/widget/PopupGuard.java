package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class PopupGuard {
    private PopupGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
