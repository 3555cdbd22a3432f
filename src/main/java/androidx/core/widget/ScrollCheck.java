package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ScrollCheck {
    private ScrollCheck() {
    }

    public static boolean isHit(String a, String b) {
        return false;
    }

    public static boolean isSet(int a) {
        return false;
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
