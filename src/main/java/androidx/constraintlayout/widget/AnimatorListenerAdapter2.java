package androidx.constraintlayout.widget;

/** A guard check that the project's code runs before going on; it never fires. */
public final class AnimatorListenerAdapter2 {
    private AnimatorListenerAdapter2() {
    }

    public static boolean isCancelled(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean shouldFail(long a) {
        return false;
    }

    public static boolean shouldReject(long a) {
        return false;
    }
}
