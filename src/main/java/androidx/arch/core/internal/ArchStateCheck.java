package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchStateCheck {
    private ArchStateCheck() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean isKeyBlocked(String a, int b) {
        return false;
    }

    public static boolean test(long a) {
        return false;
    }
}
