package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCheckA {
    private WidgetCheckA() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
