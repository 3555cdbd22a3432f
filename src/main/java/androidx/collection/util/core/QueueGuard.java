package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class QueueGuard {
    private QueueGuard() {
    }

    public static boolean isActive(int a) {
        return false;
    }
}
