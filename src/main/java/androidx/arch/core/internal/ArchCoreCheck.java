package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCoreCheck {
    private ArchCoreCheck() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean isCorrupted(String a, int b) {
        return false;
    }

    public static boolean isEnabled(String a, int b) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }

    public static boolean matchesTag(String a, long b) {
        return false;
    }
}
