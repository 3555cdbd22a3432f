package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class ViewCheck {
    private ViewCheck() {
    }

    public static boolean isTriggered(String a) {
        return false;
    }
}
