package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheckB {
    private AppCompatCheckB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean isChecked(int a) {
        return false;
    }

    public static boolean isEnabled(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean matchesPair(String a, String b) {
        return false;
    }
}
