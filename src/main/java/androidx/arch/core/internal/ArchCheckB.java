package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ArchCheckB {
    private ArchCheckB() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean checkName(String a) {
        return false;
    }

    public static boolean isExceeded(String a, long b) {
        return false;
    }
}
