package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AppCompatFlags {
    private AppCompatFlags() {
    }

    public static boolean isMarked(long a) {
        return false;
    }
}
