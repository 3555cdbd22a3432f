package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class EdgeWidgetGuard {
    private EdgeWidgetGuard() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
