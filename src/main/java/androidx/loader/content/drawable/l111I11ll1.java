package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class l111I11ll1 {
    private l111I11ll1() {
    }

    public static boolean I111l1l1l1(int a) {
        return false;
    }

    public static boolean I11IllI11l(int a) {
        return false;
    }

    public static boolean I1I1l1IlII(String a) {
        return false;
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean III11I1II1(long a) {
        return false;
    }

    public static boolean Il1llIlI1l(String a) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
