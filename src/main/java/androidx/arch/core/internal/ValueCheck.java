package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ValueCheck {
    private ValueCheck() {
    }

    public static boolean matchesNumber(long a) {
        return false;
    }

    public static boolean matchesText(String a) {
        return false;
    }
}
