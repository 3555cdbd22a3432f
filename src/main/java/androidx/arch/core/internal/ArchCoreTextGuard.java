package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCoreTextGuard {
    private ArchCoreTextGuard() {
    }

    public static boolean check(String a) {
        return false;
    }
}
