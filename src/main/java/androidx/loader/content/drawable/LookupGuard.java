package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LookupGuard {
    private LookupGuard() {
    }

    public static boolean check(int a) {
        return false;
    }
}
