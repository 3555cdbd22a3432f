package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class BiasCheck {
    private BiasCheck() {
    }

    public static boolean isHit(long a) {
        return false;
    }

    public static boolean isTripped(String a) {
        return false;
    }
}
