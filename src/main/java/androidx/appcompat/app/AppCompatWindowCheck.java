package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatWindowCheck {
    private AppCompatWindowCheck() {
    }

    public static boolean check(int a) {
        return false;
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

    public static boolean isFlagged(String a, long b) {
        return false;
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }

    public static boolean isMatch(String a, int b) {
        return false;
    }

    public static boolean isRejected(String a, int b) {
        return false;
    }

    public static boolean isTagged(String a) {
        return false;
    }

    public static boolean isTaggedWithSeed(String a, long b) {
        return false;
    }

    public static boolean isWindowReady(String a, long b) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }

    public static boolean test(String a, int b) {
        return false;
    }

    public static boolean verify(String a, long b) {
        return false;
    }
}
