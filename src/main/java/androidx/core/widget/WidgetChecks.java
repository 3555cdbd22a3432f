package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetChecks {
    private WidgetChecks() {
    }

    public static boolean isSet(String a, int b) {
        return false;
    }
}
