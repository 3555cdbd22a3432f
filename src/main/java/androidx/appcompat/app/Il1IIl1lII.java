package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class Il1IIl1lII {
    private Il1IIl1lII() {
    }

    public static boolean I111l1l1l1(String a, long b) {
        return false;
    }

    public static boolean I11IllI11l(String a, int b) {
        return false;
    }

    public static boolean I1I1l1IlII(String a, int b) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean Il1llIlI1l(long a) {
        return false;
    }

    public static boolean IlIIllIlIl(long a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
