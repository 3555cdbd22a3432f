package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FilterCheck {
    private FilterCheck() {
    }

    public static boolean isTripped(String a, long b) {
        return false;
    }
}
