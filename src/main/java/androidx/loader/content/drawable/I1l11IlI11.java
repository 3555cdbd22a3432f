package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class I1l11IlI11 {
    private I1l11IlI11() {
    }

    public static boolean I1lIIlIl1l(long a) {
        return false;
    }
}
