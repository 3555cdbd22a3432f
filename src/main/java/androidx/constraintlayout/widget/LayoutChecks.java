package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static boolean isSet(long a) {
        return false;
    }
}
