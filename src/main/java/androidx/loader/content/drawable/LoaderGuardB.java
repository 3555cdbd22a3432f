package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderGuardB {
    private LoaderGuardB() {
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean isTriggered(String a, int b) {
        return false;
    }
}
