package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCodeGuard {
    private ArchCodeGuard() {
    }

    public static boolean isTripped(int a) {
        return false;
    }
}
