package lib.pool.support;

/** Catches a pooled object being used after it went back to its pool. */
public final class StateChecker {
    private volatile boolean isReleased;

    private StateChecker() {
    }

    public static StateChecker create() {
        return new StateChecker();
    }

    /** Throws if the object is back in its pool. */
    public void verify() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setRecycled(boolean released) {
        this.isReleased = released;
    }
}
