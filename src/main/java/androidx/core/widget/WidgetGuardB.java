package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetGuardB {
    private WidgetGuardB() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
