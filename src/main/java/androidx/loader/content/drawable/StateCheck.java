package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class StateCheck {
    private StateCheck() {
    }

    public static boolean isHit(String a, String b) {
        return false;
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }
}
