package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class Il1llII1ll {
    private Il1llII1ll() {
    }

    public static boolean I111l1l1l1(String a, int b) {
        return false;
    }

    public static boolean I11IllI11l(long a) {
        return false;
    }

    public static boolean I1I1l1IlII(String a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean Il1llIlI1l(String a) {
        return false;
    }

    public static boolean IlIIllIlIl(long a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
