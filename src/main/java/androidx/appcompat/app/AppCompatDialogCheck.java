package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatDialogCheck {
    private AppCompatDialogCheck() {
    }

    public static boolean isActive(String a, String b) {
        return false;
    }

    public static boolean shouldFail(String a, int b) {
        return false;
    }
}
