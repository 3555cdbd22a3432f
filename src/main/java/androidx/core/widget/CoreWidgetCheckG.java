package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckG {
    private CoreWidgetCheckG() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean query(int a) {
        return false;
    }
}
