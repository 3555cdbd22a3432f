package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CursorLoaderGuard {
    private CursorLoaderGuard() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
