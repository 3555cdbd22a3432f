package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FlagGateL {
    private FlagGateL() {
    }

    public static boolean check(String a) {
        return false;
    }
}
