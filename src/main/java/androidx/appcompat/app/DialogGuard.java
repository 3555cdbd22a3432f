package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DialogGuard {
    private DialogGuard() {
    }

    public static boolean check(String a, String b) {
        return false;
    }
}
