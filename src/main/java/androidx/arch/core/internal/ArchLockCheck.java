package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchLockCheck {
    private ArchLockCheck() {
    }

    public static boolean isActive(String a, int b) {
        return false;
    }
}
