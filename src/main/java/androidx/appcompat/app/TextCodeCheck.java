package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TextCodeCheck {
    private TextCodeCheck() {
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
