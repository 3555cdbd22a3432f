package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lIll11Illl {
    private lIll11Illl() {
    }

    public static boolean I111l1l1l1(long a) {
        return false;
    }

    public static boolean I11IllI11l(long a) {
        return false;
    }

    public static boolean I1I1l1IlII(int a) {
        return false;
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean III11I1II1(int a) {
        return false;
    }

    public static boolean Il1llIlI1l(int a) {
        return false;
    }

    public static boolean IlIIllIlIl(String a, int b) {
        return false;
    }

    public static boolean IlIll11lI1(String a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
