package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchDbGuard {
    private ArchDbGuard() {
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }
}
