package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderCheck {
    private LoaderCheck() {
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isUnavailable(long a) {
        return false;
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
