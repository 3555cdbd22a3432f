package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCodeCheck {
    private WidgetCodeCheck() {
    }

    public static boolean isCodeBlocked(int a) {
        return false;
    }
}
