package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCheckC {
    private WidgetCheckC() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
