package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class IIIIlIll1l {
    private IIIIlIll1l() {
    }

    public static boolean I11IllI11l(String a, int b) {
        return false;
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean IlIIllIlIl(String a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
