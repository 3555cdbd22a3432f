package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetCheck {
    private CoreWidgetCheck() {
    }

    public static boolean checkNameValue(String a, long b) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isLevelSet(int a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isWidgetDetached(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
