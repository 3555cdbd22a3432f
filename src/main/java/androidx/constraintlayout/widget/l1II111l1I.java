package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class l1II111l1I {
    private l1II111l1I() {
    }

    public static boolean I11IllI11l(int a) {
        return false;
    }

    public static boolean I1lIIlIl1l(String a, long b) {
        return false;
    }

    public static boolean IlIIllIlIl(long a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
