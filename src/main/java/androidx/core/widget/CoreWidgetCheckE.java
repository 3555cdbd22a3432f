package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckE {
    private CoreWidgetCheckE() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean scan(int a) {
        return false;
    }
}
