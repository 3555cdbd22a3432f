package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheckD {
    private AppCompatCheckD() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean matches(String a, String b) {
        return false;
    }
}
