package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DelegateCheck {
    private DelegateCheck() {
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
