package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatMotionCheck {
    private AppCompatMotionCheck() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
