package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchLiveCheck {
    private ArchLiveCheck() {
    }

    public static boolean shouldFail(long a) {
        return false;
    }
}
