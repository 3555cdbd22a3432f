package app.launcher.panel;

/**
 * Whether the panels' resources have been let go (the launcher went away): while they are, the panels' queued page
 * work ({@link app.cache3.TaskQueue}) waits and a panel does not close on an outside touch
 * ({@link TabbedPanelLayout#dispatchTouchEvent}). The launcher's start (StartupRunnable3) takes them up again and its
 * reset (ResetStateTask) clears a release under way and one pending.
 */
public final class ResourceReleaser {

    private static final ResourceReleaser INSTANCE = new ResourceReleaser();

    private volatile boolean released;
    private volatile boolean releasing;
    private volatile boolean pending;

    private ResourceReleaser() {
    }

    public static ResourceReleaser getInstance() {
        return INSTANCE;
    }

    public boolean isReleased() {
        return released;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    /** A release is under way. */
    public void setReleasing(boolean releasing) {
        this.releasing = releasing;
    }

    /** A release is asked for and waits its turn. */
    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
