package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatFlagCheck {
    private AppCompatFlagCheck() {
    }

    public static boolean isFlagSet(int a) {
        return false;
    }

    public static boolean isSet(long a) {
        return false;
    }
}
