package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lI1l1lIIIl {
    private lI1l1lIIIl() {
    }

    public static boolean I111l1l1l1(long a) {
        return false;
    }

    public static boolean I11IllI11l(String a, long b) {
        return false;
    }

    public static boolean I1I1l1IlII(long a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean III11I1II1(long a) {
        return false;
    }

    public static boolean Il1llIlI1l(int a) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean IlIll11lI1(int a) {
        return false;
    }

    public static boolean lIIllII1l1(String a, int b) {
        return false;
    }
}
