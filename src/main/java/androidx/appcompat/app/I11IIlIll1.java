package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class I11IIlIll1 {
    private I11IIlIll1() {
    }

    public static boolean I1lIIlIl1l(long a) {
        return false;
    }
}
