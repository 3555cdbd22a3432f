package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lllIlllll1_2 {
    private lllIlllll1_2() {
    }

    public static boolean I111l1l1l1(int a) {
        return false;
    }

    public static boolean I11IllI11l(String a, long b) {
        return false;
    }

    public static boolean I1I1l1IlII(long a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a) {
        return false;
    }

    public static boolean III11I1II1(long a) {
        return false;
    }

    public static boolean Il1llIlI1l(String a) {
        return false;
    }

    public static boolean IlIIllIlIl(String a, int b) {
        return false;
    }

    public static boolean IlIll11lI1(int a) {
        return false;
    }

    public static boolean IlIll1III1(long a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
