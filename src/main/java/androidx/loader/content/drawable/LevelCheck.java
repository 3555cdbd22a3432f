package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LevelCheck {
    private LevelCheck() {
    }

    public static boolean isTripped(long a) {
        return false;
    }
}
