package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchFlagCheck {
    private ArchFlagCheck() {
    }

    public static boolean check(int a) {
        return false;
    }
}
