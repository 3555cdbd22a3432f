package androidx.arch.core.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class NodeCheck {
    private NodeCheck() {
    }

    public static boolean isHit(int a) {
        return false;
    }

    public static boolean isTripped(String a, int b) {
        return false;
    }
}
