package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheckD {
    private CoreWidgetCheckD() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean test(String a, long b) {
        return false;
    }
}
