package androidx.core.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CoreWidgetGuardB {
    private CoreWidgetGuardB() {
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }

    public static boolean matches(String a, String b) {
        return false;
    }
}
