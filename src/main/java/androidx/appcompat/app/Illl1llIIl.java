package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class Illl1llIIl {
    private Illl1llIIl() {
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }
}
