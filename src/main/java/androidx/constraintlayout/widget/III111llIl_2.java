package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class III111llIl_2 {
    private III111llIl_2() {
    }

    public static boolean I1lIIlIl1l(String a, int b) {
        return false;
    }

    public static boolean IlIIllIlIl(String a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
