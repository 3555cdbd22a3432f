package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AlphaCheck {
    private AlphaCheck() {
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }
}
