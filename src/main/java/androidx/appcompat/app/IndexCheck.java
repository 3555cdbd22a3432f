package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class IndexCheck {
    private IndexCheck() {
    }

    public static boolean matches(int a) {
        return false;
    }
}
