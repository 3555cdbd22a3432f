package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheck {
    private AppCompatCheck() {
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean hasFeature(String a, int b) {
        return false;
    }

    public static boolean isCodeFlagged(int a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isUnavailable(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }

    public static boolean verify(long a) {
        return false;
    }
}
