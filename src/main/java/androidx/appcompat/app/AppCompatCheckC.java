package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheckC {
    private AppCompatCheckC() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTripped(int a) {
        return false;
    }

    public static boolean matchesCode(String a, int b) {
        return false;
    }

    public static boolean matchesName(String a) {
        return false;
    }

    public static boolean matchesStamp(String a, long b) {
        return false;
    }
}
