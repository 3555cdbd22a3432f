package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatGuardB {
    private AppCompatGuardB() {
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
