package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class MissingKeyGuard {
    private MissingKeyGuard() {
    }

    public static boolean check(String a, int b) {
        return false;
    }
}
