package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheckA {
    private AppCompatCheckA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean check(String a, String b) {
        return false;
    }

    public static boolean isStampSet(long a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean isValidImp(String a) {
        return false;
    }
}
