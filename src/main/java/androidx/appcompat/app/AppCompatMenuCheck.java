package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatMenuCheck {
    private AppCompatMenuCheck() {
    }

    public static boolean checkKeyStamp(String a, long b) {
        return false;
    }

    public static boolean isActive(int a) {
        return false;
    }

    public static boolean shouldFail(int a) {
        return false;
    }
}
