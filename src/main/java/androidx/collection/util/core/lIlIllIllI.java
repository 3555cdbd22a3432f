package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lIlIllIllI {
    private lIlIllIllI() {
    }

    public static boolean I111l1l1l1(int a) {
        return false;
    }

    public static boolean I11IllI11l(String a) {
        return false;
    }

    public static boolean I1I1l1IlII(String a, long b) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(String a, int b) {
        return false;
    }
}
