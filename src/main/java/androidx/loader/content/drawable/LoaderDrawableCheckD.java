package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderDrawableCheckD {
    private LoaderDrawableCheckD() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean checkPair(String a, String b) {
        return false;
    }

    public static boolean isFlagged(String a, long b) {
        return false;
    }

    public static boolean isMismatch(String a, long b) {
        return false;
    }

    public static boolean isStale(long a) {
        return false;
    }

    public static boolean isTriggered(String a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean matches(String a, String b) {
        return false;
    }

    public static boolean measure(String a, int b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }

    public static boolean test(String a, int b) {
        return false;
    }
}
