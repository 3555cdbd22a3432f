package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TextIndexCheck {
    private TextIndexCheck() {
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
