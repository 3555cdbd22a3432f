package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCoreCheckA {
    private ArchCoreCheckA() {
    }

    public static boolean checkStamp(long a) {
        return false;
    }
}
