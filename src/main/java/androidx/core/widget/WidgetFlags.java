package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetFlags {
    private WidgetFlags() {
    }

    public static boolean hasKey(String a) {
        return false;
    }

    public static boolean isMarked(long a) {
        return false;
    }
}
