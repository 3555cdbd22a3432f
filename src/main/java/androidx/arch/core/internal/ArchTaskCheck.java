package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchTaskCheck {
    private ArchTaskCheck() {
    }

    public static boolean checkNameValue(String a, long b) {
        return false;
    }

    public static boolean detect(long a) {
        return false;
    }

    public static boolean hasTag(String a) {
        return false;
    }

    public static boolean isActive(String a) {
        return false;
    }

    public static boolean isBlocked(long a) {
        return false;
    }

    public static boolean isKeyBlocked(String a, long b) {
        return false;
    }

    public static boolean isTagged(String a) {
        return false;
    }

    public static boolean isTriggered(String a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean isUnavailable(String a) {
        return false;
    }

    public static boolean matches(String a, long b) {
        return false;
    }

    public static boolean shouldFail(String a) {
        return false;
    }

    public static boolean test(String a) {
        return false;
    }
}
