package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckC {
    private LoaderDrawableCheckC() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean contains(String a, long b) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isCached(String a) {
        return false;
    }

    public static boolean isExpired(long a) {
        return false;
    }

    public static boolean isLoaded(String a) {
        return false;
    }

    public static boolean isMatch(String a, String b) {
        return false;
    }

    public static boolean isPairTagged(String a, String b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(String a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean matchesPair(String a, String b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
