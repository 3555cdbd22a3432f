package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchLiveDataCheck {
    private ArchLiveDataCheck() {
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

    public static boolean isLevelSet(int a) {
        return false;
    }

    public static boolean matchesCode(String a, int b) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }

    public static boolean matchesText(String a, String b) {
        return false;
    }

    public static boolean shouldFail(String a, long b) {
        return false;
    }
}
