package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetGate {
    private WidgetGate() {
    }

    public static boolean matches(String a) {
        return false;
    }
}
