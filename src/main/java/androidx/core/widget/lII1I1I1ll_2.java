package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lII1I1I1ll_2 {
    private lII1I1I1ll_2() {
    }

    public static boolean I11IllI11l(String a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
