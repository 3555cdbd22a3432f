package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawEntryGuard {
    private DrawEntryGuard() {
    }

    public static boolean check(long a) {
        return false;
    }
}
