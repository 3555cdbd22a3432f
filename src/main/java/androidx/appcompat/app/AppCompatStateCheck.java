package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatStateCheck {
    private AppCompatStateCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean checkStamp(long a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isMuted(String a, int b) {
        return false;
    }

    public static boolean isRevoked(String a, long b) {
        return false;
    }
}
