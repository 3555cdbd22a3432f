package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckF {
    private CoreWidgetCheckF() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean observe(String a) {
        return false;
    }
}
