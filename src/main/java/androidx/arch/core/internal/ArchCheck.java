package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCheck {
    private ArchCheck() {
    }

    public static boolean checkNameCode(String a, int b) {
        return false;
    }

    public static boolean isFlagged(String a, int b) {
        return false;
    }
}
