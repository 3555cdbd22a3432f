package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCheck {
    private WidgetCheck() {
    }

    public static boolean check(String a, int b) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }
}
