package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class I1lllI1l1l {
    private I1lllI1l1l() {
    }

    public static boolean I1lIIlIl1l(long a) {
        return false;
    }
}
