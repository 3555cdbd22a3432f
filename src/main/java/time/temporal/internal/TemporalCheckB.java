package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalCheckB {
    private TemporalCheckB() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean verify(long a) {
        return false;
    }
}
