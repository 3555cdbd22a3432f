package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AccessCheck {
    private AccessCheck() {
    }

    public static boolean matches(long a) {
        return false;
    }
}
