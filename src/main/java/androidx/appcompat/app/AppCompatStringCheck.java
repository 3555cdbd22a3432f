package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatStringCheck {
    private AppCompatStringCheck() {
    }

    public static boolean checkStamp(long a) {
        return false;
    }
}
