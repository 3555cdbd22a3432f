package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LayoutNameCheck {
    private LayoutNameCheck() {
    }

    public static boolean isReserved(String a) {
        return false;
    }
}
