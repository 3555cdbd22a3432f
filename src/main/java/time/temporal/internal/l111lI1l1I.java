package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class l111lI1l1I {
    private l111lI1l1I() {
    }

    public static boolean I1lIIlIl1l(long a) {
        return false;
    }

    public static boolean IlIIllIlIl(int a) {
        return false;
    }

    public static boolean lIIllII1l1(int a) {
        return false;
    }
}
