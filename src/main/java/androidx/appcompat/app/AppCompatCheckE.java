package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatCheckE {
    private AppCompatCheckE() {
    }

    public static boolean isTripped(String a, String b) {
        return false;
    }
}
