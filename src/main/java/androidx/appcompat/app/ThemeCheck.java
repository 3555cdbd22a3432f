package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ThemeCheck {
    private ThemeCheck() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
