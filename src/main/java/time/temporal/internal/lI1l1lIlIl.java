package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lI1l1lIlIl {
    private lI1l1lIlIl() {
    }

    public static boolean I11l1I1Il1(long a) {
        return false;
    }

    public static boolean I11llII1Il(int a) {
        return false;
    }

    public static boolean I1IIIIlIII(long a) {
        return false;
    }

    public static boolean I1lIIllI1I(long a) {
        return false;
    }

    public static boolean I1lllll111(int a) {
        return false;
    }

    public static boolean II11III1l1(int a) {
        return false;
    }

    public static boolean II1l11lII1(long a) {
        return false;
    }

    public static boolean III1I1I11I(long a) {
        return false;
    }

    public static boolean IIIIIlIllI(int a) {
        return false;
    }

    public static boolean IIl1lI1IIl(long a) {
        return false;
    }

    public static boolean IIlI1I1l11(long a) {
        return false;
    }

    public static boolean Il1I11IIlI(int a) {
        return false;
    }

    public static boolean Il1I1I1III(int a) {
        return false;
    }

    public static boolean Il1I1IIll1(long a) {
        return false;
    }

    public static boolean Il1l111lII(int a) {
        return false;
    }

    public static boolean Il1llIl1ll(long a) {
        return false;
    }

    public static boolean IlI1ll1IIl(long a) {
        return false;
    }

    public static boolean IlIIllll1l(long a) {
        return false;
    }

    public static boolean IllIl11lI1(long a) {
        return false;
    }

    public static boolean l1111ll1lI(int a) {
        return false;
    }

    public static boolean l11lI1l111(long a) {
        return false;
    }

    public static boolean l1II1l1lll(long a) {
        return false;
    }

    public static boolean l1Il1IIIII(int a) {
        return false;
    }

    public static boolean l1IlII1Il1(long a) {
        return false;
    }

    public static boolean l1Ill1lll1(long a) {
        return false;
    }

    public static boolean l1IllII11I(int a) {
        return false;
    }

    public static boolean l1lIlIIl1I(int a) {
        return false;
    }

    public static boolean lII1I1llIl(long a) {
        return false;
    }

    public static boolean lIlIIlll11(int a) {
        return false;
    }

    public static boolean lIlIIllll1(long a) {
        return false;
    }

    public static boolean llIIIII1ll(int a) {
        return false;
    }

    public static boolean lllII11ll1(int a) {
        return false;
    }

    public static boolean lllll11l11(long a) {
        return false;
    }
}
