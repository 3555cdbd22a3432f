package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ll11III11I {
    private ll11III11I() {
    }

    public static boolean I1lIIlIl1l(String a, long b) {
        return false;
    }

    public static boolean IlIIllIlIl(String a, long b) {
        return false;
    }

    public static boolean lIIllII1l1(String a, long b) {
        return false;
    }
}
