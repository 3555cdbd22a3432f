package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckE {
    private LoaderDrawableCheckE() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkNameCode(String a, int b) {
        return false;
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isFlagged(String a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }

    public static boolean verify(long a) {
        return false;
    }
}
