package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckG {
    private LoaderDrawableCheckG() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean checkValue(long a) {
        return false;
    }

    public static boolean gauge(long a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isSeedSet(long a) {
        return false;
    }

    public static boolean isTaggedWithSeed(String a, long b) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }

    public static boolean matchesStamp(String a, long b) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }

    public static boolean test(String a, long b) {
        return false;
    }
}
