package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetThemeGuard {
    private WidgetThemeGuard() {
    }

    public static boolean isFlagged(int a) {
        return false;
    }
}
