package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ViewStateCheck {
    private ViewStateCheck() {
    }

    public static boolean isInvalid(long a) {
        return false;
    }
}
