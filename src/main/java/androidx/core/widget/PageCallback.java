package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class PageCallback {
    private PageCallback() {
    }

    public static boolean hasFlag(long a) {
        return false;
    }

    public static boolean hasTag(String a) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }

    public static boolean isStampFlagged(long a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean rejects(String a, long b) {
        return false;
    }

    public static boolean shouldFail(String a, String b) {
        return false;
    }
}
