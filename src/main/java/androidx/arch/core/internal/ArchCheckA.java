package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCheckA {
    private ArchCheckA() {
    }

    public static boolean check(int a) {
        return false;
    }
}
