package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class StringGate {
    private StringGate() {
    }

    public static boolean matches(String a, int b) {
        return false;
    }
}
