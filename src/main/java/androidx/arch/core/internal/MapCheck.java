package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class MapCheck {
    private MapCheck() {
    }

    public static boolean isTripped(String a) {
        return false;
    }
}
