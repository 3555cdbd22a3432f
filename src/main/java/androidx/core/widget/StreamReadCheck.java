package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class StreamReadCheck {
    private StreamReadCheck() {
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }
}
