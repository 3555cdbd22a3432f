package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetStateCheck {
    private WidgetStateCheck() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean hasFlag(long a) {
        return false;
    }

    public static boolean isCodeBlocked(int a) {
        return false;
    }

    public static boolean isInvalid(long a) {
        return false;
    }

    public static boolean isPending(long a) {
        return false;
    }

    public static boolean isStateInvalid(int a) {
        return false;
    }

    public static boolean isTagged(String a, long b) {
        return false;
    }

    public static boolean matches(long a) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }

    public static boolean test(String a) {
        return false;
    }
}
