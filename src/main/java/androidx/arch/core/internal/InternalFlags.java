package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class InternalFlags {
    private InternalFlags() {
    }

    public static boolean isOn(int a) {
        return false;
    }
}
