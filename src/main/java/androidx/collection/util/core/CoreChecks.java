package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreChecks {
    private CoreChecks() {
    }

    public static boolean check(int a) {
        return false;
    }
}
