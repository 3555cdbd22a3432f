package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetLogCheck {
    private CoreWidgetLogCheck() {
    }

    public static boolean isSet(int a) {
        return false;
    }
}
