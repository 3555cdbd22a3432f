package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lll11IIIlI {
    private lll11IIIlI() {
    }

    public static boolean I11IllI11l(String a) {
        return false;
    }

    public static boolean I1I1l1IlII(int a) {
        return false;
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean IlIIllIlIl(long a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
