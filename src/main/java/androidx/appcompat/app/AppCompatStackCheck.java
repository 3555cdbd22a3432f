package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatStackCheck {
    private AppCompatStackCheck() {
    }

    public static boolean isSet(int a) {
        return false;
    }
}
