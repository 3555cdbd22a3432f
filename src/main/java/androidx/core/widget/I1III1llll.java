package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class I1III1llll {
    private I1III1llll() {
    }

    public static boolean I1lIIlIl1l(int a) {
        return false;
    }

    public static boolean lIIllII1l1(long a) {
        return false;
    }
}
