package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchLiveDataCheckB {
    private ArchLiveDataCheckB() {
    }

    public static boolean isStampSet(long a) {
        return false;
    }
}
