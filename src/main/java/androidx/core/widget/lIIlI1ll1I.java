package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class lIIlI1ll1I {
    private lIIlI1ll1I() {
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean IlIIllIlIl(long a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
