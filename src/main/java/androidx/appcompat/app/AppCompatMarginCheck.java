package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatMarginCheck {
    private AppCompatMarginCheck() {
    }

    public static boolean test(int a) {
        return false;
    }
}
