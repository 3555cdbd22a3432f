package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCheck {
    private WidgetCheck() {
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isCodeFlagged(int a) {
        return false;
    }

    public static boolean isDisabled(long a) {
        return false;
    }

    public static boolean isKeyFlagged(long a) {
        return false;
    }

    public static boolean isTagged(String a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isUnsupported(String a, long b) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean test(int a) {
        return false;
    }
}
