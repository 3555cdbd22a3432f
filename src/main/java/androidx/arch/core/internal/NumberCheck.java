package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class NumberCheck {
    private NumberCheck() {
    }

    public static boolean matches(long a) {
        return false;
    }
}
