package app.widget.expand;

/**
 * Locks scrolling again after a delay, if the controller allows it.
 */
class DeferredShowRunnable implements Runnable {
    final ExpandScrollListener parent;

    DeferredShowRunnable(ExpandScrollListener expandScrollListener) {
        this.parent = expandScrollListener;
    }

    @Override
    public void run() {
        if (!this.parent.owner.isTouchLocked()) {
            return;
        }
        this.parent.owner.setScrollLocked(true);
    }
}
