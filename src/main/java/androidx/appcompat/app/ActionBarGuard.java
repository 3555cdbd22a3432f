package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ActionBarGuard {
    private ActionBarGuard() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
