package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckF {
    private LoaderDrawableCheckF() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkKeyCode(String a, int b) {
        return false;
    }

    public static boolean isCodeTripped(int a) {
        return false;
    }

    public static boolean isDrawableInvalid(String a, long b) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isStale(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }

    public static boolean match(String a, String b) {
        return false;
    }
}
