package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetTagCheck {
    private WidgetTagCheck() {
    }

    public static boolean isKeyBlocked(String a, long b) {
        return false;
    }
}
