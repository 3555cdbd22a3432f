package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ActionCheck {
    private ActionCheck() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
