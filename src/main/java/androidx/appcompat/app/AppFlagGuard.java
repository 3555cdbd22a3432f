package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppFlagGuard {
    private AppFlagGuard() {
    }

    public static boolean isSet(int a) {
        return false;
    }
}
