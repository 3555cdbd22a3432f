package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatThemeCheck {
    private AppCompatThemeCheck() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkKey(String a) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isFlagged(String a, int b) {
        return false;
    }

    public static boolean isHidden(String a) {
        return false;
    }

    public static boolean isThemeMissing(String a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }

    public static boolean matchesCode(String a, int b) {
        return false;
    }

    public static boolean matchesName(String a) {
        return false;
    }

    public static boolean query(String a, int b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }
}
