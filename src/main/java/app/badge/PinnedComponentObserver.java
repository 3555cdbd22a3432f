package app.badge;

/** Badge source of the stored counts of pinned components. */
public class PinnedComponentObserver extends BadgeHolder {

    public PinnedComponentObserver() {
        super(BadgeType.PINNED_COMPONENT);
    }

    /** Reloads the stored counts. */
    public void scheduleRefresh() {
        reload();
    }
}
