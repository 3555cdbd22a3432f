package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class StreamAccessCheck {
    private StreamAccessCheck() {
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }
}
