package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LogHelper {
    private LogHelper() {
    }

    public static boolean buildList(long a) {
        return false;
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkStamp(long a) {
        return false;
    }

    public static boolean hasFlag(int a) {
        return false;
    }

    public static boolean idleLoop(long a) {
        return false;
    }

    public static boolean isActive(long a) {
        return false;
    }

    public static boolean isCorrupted(String a, long b) {
        return false;
    }

    public static boolean isEnabled(String a, long b) {
        return false;
    }

    public static boolean isStampMarked(long a) {
        return false;
    }

    public static boolean isStampSet(long a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }

    public static boolean logVerbose(int a) {
        return false;
    }

    public static boolean validateWidth(int a) {
        return false;
    }
}
