package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isEnabled(String a) {
        return false;
    }
}
