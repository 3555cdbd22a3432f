package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lll1I1lIlI {
    private lll1I1lIlI() {
    }

    public static boolean I1lIIlIl1l(String a) {
        return false;
    }

    public static boolean IlIIllIlIl(String a, int b) {
        return false;
    }

    public static boolean lIIllII1l1(String a, int b) {
        return false;
    }
}
