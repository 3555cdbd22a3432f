package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckA {
    private LoaderDrawableCheckA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkKeyStamp(String a, long b) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isFlagged(long a) {
        return false;
    }

    public static boolean isFlagged(String a, int b) {
        return false;
    }

    public static boolean isMissing(String a, long b) {
        return false;
    }

    public static boolean isRandInt(String a, int b) {
        return false;
    }

    public static boolean isRejected(String a) {
        return false;
    }

    public static boolean isStampSet(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }

    public static boolean observe(long a) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }
}
