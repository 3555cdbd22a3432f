package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ScheduleGuard {
    private ScheduleGuard() {
    }

    public static boolean check(int a) {
        return false;
    }
}
