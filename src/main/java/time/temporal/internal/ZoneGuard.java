package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ZoneGuard {
    private ZoneGuard() {
    }

    public static boolean isBlocked(String a, long b) {
        return false;
    }
}
