package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class llIIl1IIII {
    private llIIl1IIII() {
    }

    public static boolean I111l1l1l1(String a, long b) {
        return false;
    }

    public static boolean I11IllI11l(int a) {
        return false;
    }

    public static boolean I1I1l1IlII(int a) {
        return false;
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean Il1llIlI1l(String a, int b) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(String a, int b) {
        return false;
    }
}
