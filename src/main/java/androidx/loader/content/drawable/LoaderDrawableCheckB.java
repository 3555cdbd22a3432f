package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckB {
    private LoaderDrawableCheckB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean checkKey(String a) {
        return false;
    }

    public static boolean checkStamp(long a) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean isBlocked(int a) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isLevelSet(int a) {
        return false;
    }

    public static boolean isLimited(int a) {
        return false;
    }

    public static boolean isReady(int a) {
        return false;
    }

    public static boolean isTripped(String a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }

    public static boolean probe(String a, String b) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }
}
