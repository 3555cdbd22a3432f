package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatPathCheck {
    private AppCompatPathCheck() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
