package app.net.json;

/** Serves the listeners still waiting for an item. */
class DispatchRunnable implements Runnable {

    final PageLoader owner;

    DispatchRunnable(PageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dispatchCallbacks(false);
    }
}
