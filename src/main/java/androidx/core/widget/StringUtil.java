package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean check(String a, long b) {
        return false;
    }
}
