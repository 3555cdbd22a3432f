package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatLocaleCheck {
    private AppCompatLocaleCheck() {
    }

    public static boolean sample(long a) {
        return false;
    }
}
