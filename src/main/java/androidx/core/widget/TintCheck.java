package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class TintCheck {
    private TintCheck() {
    }

    public static boolean isTripped(String a) {
        return false;
    }
}
