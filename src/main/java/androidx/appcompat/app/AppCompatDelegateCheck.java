package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatDelegateCheck {
    private AppCompatDelegateCheck() {
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean isCodeBlocked(int a) {
        return false;
    }

    public static boolean isEnabled(String a, int b) {
        return false;
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }

    public static boolean isRestricted(String a, int b) {
        return false;
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }

    public static boolean verify(int a) {
        return false;
    }
}
