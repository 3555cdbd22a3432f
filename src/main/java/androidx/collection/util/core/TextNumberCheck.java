package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TextNumberCheck {
    private TextNumberCheck() {
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
