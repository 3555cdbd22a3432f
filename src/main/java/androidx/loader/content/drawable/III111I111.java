package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class III111I111 {
    private III111I111() {
    }

    public static boolean I111l1l1l1(int a) {
        return false;
    }

    public static boolean I11IllI11l(int a) {
        return false;
    }

    public static boolean I1I1l1IlII(String a, int b) {
        return false;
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
