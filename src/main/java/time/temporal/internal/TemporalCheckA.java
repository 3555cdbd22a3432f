package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TemporalCheckA {
    private TemporalCheckA() {
    }

    public static boolean check(int a) {
        return false;
    }
}
