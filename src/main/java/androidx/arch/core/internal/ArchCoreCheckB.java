package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCoreCheckB {
    private ArchCoreCheckB() {
    }

    public static boolean checkStamp(long a) {
        return false;
    }

    public static boolean isEnabled(String a, long b) {
        return false;
    }
}
