package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchGuard {
    private ArchGuard() {
    }

    public static boolean isDenied(long a) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }
}
