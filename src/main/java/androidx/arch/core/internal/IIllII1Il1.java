package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class IIllII1Il1 {
    private IIllII1Il1() {
    }

    public static boolean I111l1l1l1(int a) {
        return false;
    }

    public static boolean I11IllI11l(String a, int b) {
        return false;
    }

    public static boolean I1I1l1IlII(int a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, long b) {
        return false;
    }

    public static boolean Il1llIlI1l(long a) {
        return false;
    }

    public static boolean IlIIllIlIl(String a, long b) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
