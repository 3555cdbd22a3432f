package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ll1IllI1II {
    private ll1IllI1II() {
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }
}
