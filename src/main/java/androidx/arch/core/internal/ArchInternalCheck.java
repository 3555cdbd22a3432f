package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchInternalCheck {
    private ArchInternalCheck() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean checkLookup(long a) {
        return false;
    }

    public static boolean checkRegister(long a) {
        return false;
    }

    public static boolean hasEntry(String a, long b) {
        return false;
    }

    public static boolean hasName(String a) {
        return false;
    }

    public static boolean inspect(String a) {
        return false;
    }

    public static boolean isCodeBlocked(int a) {
        return false;
    }

    public static boolean isCodeRejected(int a) {
        return false;
    }

    public static boolean isDisabled(long a) {
        return false;
    }

    public static boolean isFlagged(int a) {
        return false;
    }

    public static boolean isStampBlocked(long a) {
        return false;
    }

    public static boolean isSuspended(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean verify(long a) {
        return false;
    }
}
