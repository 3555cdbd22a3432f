package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LocationCallbackHolder {
    private LocationCallbackHolder() {
    }

    public static boolean check(String a, long b) {
        return false;
    }

    public static boolean hasFlag(int a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isLocked(long a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean matchesKey(String a, long b) {
        return false;
    }
}
