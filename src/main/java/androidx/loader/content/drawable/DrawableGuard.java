package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawableGuard {
    private DrawableGuard() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
