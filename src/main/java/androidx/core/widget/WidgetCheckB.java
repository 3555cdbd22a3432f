package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class WidgetCheckB {
    private WidgetCheckB() {
    }

    public static boolean checkCode(int a) {
        return false;
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }
}
