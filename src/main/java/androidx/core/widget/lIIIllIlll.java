package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lIIIllIlll {
    private lIIIllIlll() {
    }

    public static boolean I11IllI11l(String a) {
        return false;
    }

    public static boolean I1I1l1IlII(String a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, long b) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
